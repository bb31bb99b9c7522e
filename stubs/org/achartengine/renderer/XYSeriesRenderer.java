// Stand-in for AChartEngine's XYSeriesRenderer (a chart renderer), which is not rebuilt here.
// Only what the app calls; the stand-in chart is plain text, so the styling is not kept.
package org.achartengine.renderer;

/**
 * Style of one series; every setter is accepted and ignored.
 */
public class XYSeriesRenderer {

	public void setColor(int color) {
	}

	public void setDisplayChartValues(boolean display) {
	}

	public void setChartValuesSpacing(float spacing) {
	}

	public void setLineWidth(float lineWidth) {
	}
}
