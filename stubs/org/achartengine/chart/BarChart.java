// Stand-in for AChartEngine's BarChart (a chart renderer), which is not rebuilt here.
// Only the Type the app names.
package org.achartengine.chart;

/**
 * Holds the bar chart types; nothing is drawn.
 */
public class BarChart {

	/**
	 * No STACKED, unlike AChartEngine's Type.
	 */
	public enum Type {
		DEFAULT
	}
}
