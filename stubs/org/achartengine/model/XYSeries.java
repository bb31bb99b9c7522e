// Stand-in for AChartEngine's XYSeries (a chart renderer's data), which is not rebuilt here.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of points (x, y).
 */
public class XYSeries {

	final List<double[]> points = new ArrayList<double[]>();

	public int getItemCount() {
		return points.size();
	}

	public double getX(int index) {
		return points.get(index)[0];
	}

	public double getY(int index) {
		return points.get(index)[1];
	}
}
