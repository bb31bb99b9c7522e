// Stand-in for AChartEngine's GraphicalActivity (a chart renderer), which is not rebuilt here.
// It shows the chart as plain text, in views built in code.
package org.achartengine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the chart title, then one line "label: value" per bar, from the extras ChartFactory
 * puts in the intent.
 */
public class GraphicalActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		addLine(layout, getIntent().getStringExtra("title"));
		ArrayList<String> labels = getIntent().getStringArrayListExtra("labels");
		ArrayList<String> values = getIntent().getStringArrayListExtra("values");
		for (int k = 0; labels != null && k < labels.size(); k++)
			addLine(layout, labels.get(k) + ": " + values.get(k));
		setContentView(layout);
	}

	private void addLine(LinearLayout layout, String text) {
		TextView view = new TextView(this);
		view.setText(text);
		layout.addView(view);
	}
}
