// Stand-in for AChartEngine's XYMultipleSeriesRenderer (a chart renderer), which is not rebuilt
// here. Only what the app calls; it keeps the chart title and x labels the text chart shows and
// ignores the rest.
package org.achartengine.renderer;

import java.util.Map;
import java.util.TreeMap;

/**
 * Settings of one chart: its title and the text labels of the x axis.
 */
public class XYMultipleSeriesRenderer {

	private String chartTitle = "";
	private final Map<Double, String> xTextLabels = new TreeMap<Double, String>();

	/**
	 * Dropped here; AChartEngine keeps each series renderer for drawing.
	 */
	public void addSeriesRenderer(XYSeriesRenderer renderer) {
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	/**
	 * Not kept, unlike AChartEngine.
	 */
	public void setYTitle(String title) {
	}

	/**
	 * The label at x, or null when there is none.
	 */
	public String getXTextLabel(double x) {
		return xTextLabels.get(x);
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public void setZoomButtonsVisible(boolean visible) {
	}

	public void setShowLegend(boolean showLegend) {
	}

	public void setShowGridX(boolean showGrid) {
	}

	public void setShowGridY(boolean showGrid) {
	}

	public void setBarSpacing(double spacing) {
	}

	public void setApplyBackgroundColor(boolean apply) {
	}

	public void setBackgroundColor(int color) {
	}

	public void setXAxisMin(double min) {
	}

	public void setXAxisMax(double max) {
	}

	public void setYAxisMax(double max) {
	}

	public void setPanEnabled(boolean enabledX, boolean enabledY) {
	}
}
