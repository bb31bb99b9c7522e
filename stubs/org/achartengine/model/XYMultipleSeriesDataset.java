// Stand-in for AChartEngine's XYMultipleSeriesDataset (a chart renderer's data), which is not
// rebuilt here. Only what the app and the stand-in ChartFactory call.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The series of one chart.
 */
public class XYMultipleSeriesDataset {

	private final List<XYSeries> series = new ArrayList<XYSeries>();

	public void addSeries(XYSeries s) {
		series.add(s);
	}

	public int getSeriesCount() {
		return series.size();
	}

	public XYSeries getSeriesAt(int index) {
		return series.get(index);
	}
}
