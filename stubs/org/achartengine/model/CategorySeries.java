// Stand-in for AChartEngine's CategorySeries (a chart renderer's data), which is not rebuilt here.
// Only what the app calls.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of named values; the title and names are not kept (the renderer's title and x labels
 * name the chart and its bars).
 */
public class CategorySeries {

	private final List<Double> values = new ArrayList<Double>();

	public CategorySeries(String title) {
	}

	public void add(String category, double value) {
		values.add(value);
	}

	/**
	 * The values as points at x = 1, 2, 3... in the order they were added.
	 */
	public XYSeries toXYSeries() {
		// Untitled here, unlike AChartEngine, which gives it the series title.
		XYSeries series = new XYSeries();
		for (int k = 0; k < values.size(); k++)
			series.points.add(new double[] { k + 1, values.get(k) });
		return series;
	}
}
