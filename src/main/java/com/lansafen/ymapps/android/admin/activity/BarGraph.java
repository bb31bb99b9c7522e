/*
 * Builds an AChartEngine bar-chart Intent comparing three order amounts for one order category,
 * all read from a Bundle. getIntent copies the amounts and the "Activity" value into fields, then
 * uses that value to choose the series name, chart title and x-axis labels. It returns the Intent
 * without starting it, so the caller must start it to show the chart.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import org.achartengine.ChartFactory;
import org.achartengine.chart.BarChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class BarGraph {
	/**
	 * Overwritten on every getIntent call, so a reused instance always reflects the last bundle
	 * passed in.
	 */
	int amountCurrent,amountWeek,amountMonth;
	Bundle bundle;
	String activity = "novalue";
	public Intent getIntent(Context context,Bundle bundle)
	{
		amountCurrent = bundle.getInt("AmtCurrent");
		amountWeek = bundle.getInt("AmtWeek");
		amountMonth = bundle.getInt("AmtMonth");
		activity = bundle.getString("Activity");
		
		// The zeros at indexes 1 and 3 are empty slots that space the three real bars apart.
		// toXYSeries puts entry k at x = k + 1, so the real bars land at x 1, 3 and 5, under the
		// labels added below.
		int [] y = {amountCurrent,0,amountWeek,0,amountMonth};
		CategorySeries barChartSeries = null;

		// Only "Pending", "cancelled" and "completed" (any case) create a series; any other value
		// fails in the loop below, and a null "Activity" entry fails at the first check.
		if(activity.equalsIgnoreCase("Pending"))
			barChartSeries = new CategorySeries("Pending Orders");
		else if(activity.equalsIgnoreCase("cancelled"))
			barChartSeries = new CategorySeries("Cancelled Orders");
		else if(activity.equalsIgnoreCase("completed"))
			barChartSeries = new CategorySeries("Completed Orders");

		for( int k = 0; k < y.length; k++ )
			barChartSeries.add( "Bar" + ( k + 1 ), y[k] );

		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset( );
		dataset.addSeries( barChartSeries.toXYSeries( ) );
		XYSeriesRenderer renderer = new XYSeriesRenderer();
		renderer.setColor( Color.BLUE );
		renderer.setDisplayChartValues(true);
		renderer.setChartValuesSpacing(5.5f);
		renderer.setLineWidth(10.5f);

		XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();
		mRenderer.addSeriesRenderer(renderer);

		if(activity.equalsIgnoreCase("Pending"))
			mRenderer.setChartTitle("Report : Pending Orders");
		else if(activity.equalsIgnoreCase("cancelled"))
			mRenderer.setChartTitle("Report : Cancelled Orders");
		else if(activity.equalsIgnoreCase("completed"))
			mRenderer.setChartTitle("Report : Completed Orders");

		mRenderer.setYTitle("Rupee");

		mRenderer.setZoomButtonsVisible(true);
		mRenderer.setShowLegend(true);
		mRenderer.setShowGridX(true);
		mRenderer.setShowGridY(true);
		mRenderer.setBarSpacing(0.1);
		mRenderer.setApplyBackgroundColor(true);
		mRenderer.setBackgroundColor(Color.BLACK);

		// The range 0 to 5.5 leaves a margin on both sides of the five slots at x 1 to 5.
		mRenderer.setXAxisMin(0.0);
		mRenderer.setXAxisMax(5.5);
		// The top of the y axis comes only from the month amount plus 2000. For example, a month
		// amount of 8000 gives a maximum of 10000.
		mRenderer.setYAxisMax(amountMonth+2000);

		// Pending gets forward-looking labels, while cancelled and completed share
		// backward-looking ones. Because matching ignores case, "Cancelled" and "Completed" here
		// match the same values as the lower-case checks above.
		if(activity.equalsIgnoreCase("Pending"))
		{
			mRenderer.addXTextLabel(1.0,"Today"); 
			mRenderer.addXTextLabel(3.0,"Next Week"); 
			mRenderer.addXTextLabel(5.0,"Next Month"); 
		}
		else if(activity.equalsIgnoreCase("Cancelled"))
		{
			mRenderer.addXTextLabel(1.0,"Today");
			mRenderer.addXTextLabel(3.0,"Last Week");
			mRenderer.addXTextLabel(5.0,"Last Month");
		}
		else if(activity.equalsIgnoreCase("Completed"))
		{
			mRenderer.addXTextLabel(1.0,"Today");
			mRenderer.addXTextLabel(3.0,"Last Week");
			mRenderer.addXTextLabel(5.0,"Last Month");
		}
		mRenderer.setPanEnabled(true, true);
		// The DEFAULT type draws the single series as plain bars, using the renderer built above.
		return ChartFactory.getBarChartIntent(context, dataset, mRenderer,
		BarChart.Type.DEFAULT);
	}

}
