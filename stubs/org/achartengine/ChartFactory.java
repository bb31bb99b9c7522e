// Stand-in for AChartEngine's ChartFactory (a chart renderer), which is not rebuilt here.
// Only the bar chart intent the app asks for; the chart it opens is plain text.
package org.achartengine;

import android.content.Context;
import android.content.Intent;

import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.ArrayList;

/**
 * Builds the intent that shows a chart in GraphicalActivity.
 */
public class ChartFactory {

	/**
	 * An intent for GraphicalActivity carrying the chart title ("title") and, for each bar that
	 * has an x axis label, its label ("labels") and value ("values"); bars without a label (the
	 * app's spacers) are left out.
	 */
	public static Intent getBarChartIntent(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, BarChart.Type type) {
		ArrayList<String> labels = new ArrayList<String>();
		ArrayList<String> values = new ArrayList<String>();
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			for (int k = 0; k < series.getItemCount(); k++) {
				String label = renderer.getXTextLabel(series.getX(k));
				if (label != null) {
					labels.add(label);
					values.add(format(series.getY(k)));
				}
			}
		}
		Intent intent = new Intent(context, GraphicalActivity.class);
		intent.putExtra("title", renderer.getChartTitle());
		intent.putStringArrayListExtra("labels", labels);
		intent.putStringArrayListExtra("values", values);
		return intent;
	}

	/** A whole value without decimals ("500"), any other with its decimals. */
	private static String format(double value) {
		return value == Math.rint(value) ? Long.toString((long) value) : Double.toString(value);
	}
}
