/*
 * Shows how many orders were cancelled, and their amounts, for the current period, the week and
 * the month, in a three-row table. In demo mode the table gets fixed figures. Otherwise onCreate
 * starts AsyncData with a report URL from the launching intent; the task downloads JSON, parses it
 * with Gson into a FoodOrderSummaryDto array and fills the table on the UI thread. The task also
 * stores the rounded amounts in int fields that the graph button later hands to BarGraph. Session
 * values come from the default shared preferences, and logout clears them and deletes the local
 * database file.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.model.ErrorCls;
import com.lansafen.ymapps.android.admin.model.ReportDetailHandler;
import com.lansafen.ymapps.restaurants.dtos.FoodOrderSummaryDto;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * The activity itself listens for clicks on the graph button; the home and logout views use their
 * own anonymous listeners.
 */
public class ReportDetailCancelledActivity extends Activity implements
		OnClickListener {

	/**
	 * demoOrLive is overwritten in onCreate with the DemoOrLive preference, so that preference
	 * must be set before this screen opens: its equalsIgnoreCase calls run on whatever value was
	 * stored.
	 */
	public String deviceId, demoOrLive = "novalue", locId;
	public String uname, password, data, db_path, token, name;
	/**
	 * URL holds the report address taken from the intent, and getJsonFromUrl requests this field.
	 */
	public String URL, tempURL;
	List<ErrorCls> errorClsList;
	TextView qtyCurrent, qtyWeek, qtyMonth;
	TextView amtCurrent, amtWeek, amtMonth;
	TextView Amount;
	TextView title, no_data;
	LinearLayout home, logout;
	/**
	 * Whole-number amounts written by onPostExecute and read by onClick; they stay 0 until the
	 * task has finished.
	 */
	int amountCurrent, amountWeek, amountMonth;
	private ProgressDialog pDialog;
	ImageView graphButton;
	private ReportDetailHandler reportHandler;
	/**
	 * Assigned on the background thread in doInBackground and read afterwards on the UI thread in
	 * onPostExecute.
	 */
	FoodOrderSummaryDto[] arryFoodOrdSummary;
	TableLayout table;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.report_cancelled);

		// Logout deletes the file at this path.
		db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		data = prefs.getString("LOC_CD", null);
		name = prefs.getString("Title", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		token = prefs.getString("Token", null);
		locId = prefs.getString("Loc_Id", null);
		no_data=(TextView) findViewById(R.id.txtData);
		title = (TextView) findViewById(R.id.toptitle);
		graphButton = (ImageView) findViewById(R.id.ivGraphImage);
		// name comes from the Title preference; if that key is missing, string concatenation shows
		// "null - Cancelled Orders".
		title.setText(name + " - Cancelled Orders");
		Amount = (TextView) findViewById(R.id.txtAmountRupee);
		Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(),
				"fonts/Rupee_Foradian.ttf");
		// The amount column label is drawn in the Rupee font loaded from assets.
		Amount.setTypeface(typeFace_Rupee, Typeface.BOLD);
		Amount.setText("Amount(`)");
		home = (LinearLayout) findViewById(R.id.home);
		logout = (LinearLayout) findViewById(R.id.logout);
		table = (TableLayout) findViewById(R.id.tb1);
		qtyCurrent = (TextView) findViewById(R.id.txtQtyCurrent);
		qtyWeek = (TextView) findViewById(R.id.txtQtyWeek);
		qtyMonth = (TextView) findViewById(R.id.txtQtyMonth);
		amtCurrent = (TextView) findViewById(R.id.txtAmtCurrent);
		amtWeek = (TextView) findViewById(R.id.txtAmtWeek);
		amtMonth = (TextView) findViewById(R.id.txtAmtMonth);

		// Demo mode makes no network request and shows no progress dialog; onClick supplies the
		// graph with its own fixed amounts in this mode.
		if (demoOrLive.equalsIgnoreCase("demo")) {
			qtyCurrent.setText("3");
			amtCurrent.setText("1247.00");
			qtyWeek.setText("5");
			amtWeek.setText("2325.00");
			qtyMonth.setText("8");
			amtMonth.setText("4356.00");
			graphButton.setOnClickListener(this);
		}
		else{
			Intent intent  = getIntent();
			// The launching intent must carry extras with URL_REPORT; the task is started once per
			// onCreate and is not restarted by onResume.
			URL = intent.getExtras().getString("URL_REPORT");
			new AsyncData().execute(URL);
			}
		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The tapped view fades from transparent to opaque over 300 ms as touch feedback.
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setDuration(300);
				home.startAnimation(alpha); // Apply alpha animation
				Intent i = new Intent(ReportDetailCancelledActivity.this,
						HomeActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);
				// Finishing here keeps this screen from being returned to with Back from
				// HomeActivity.
				finish();
			}
		});

		graphButton.setOnClickListener(this);
		logout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setDuration(300);
				logout.startAnimation(alpha);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						ReportDetailCancelledActivity.this);

				// set title
				alertDialogBuilder.setTitle("Alert!!");

				// set icon and dialog message
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				// Because the dialog is not cancelable, Back or an outside tap won't dismiss it;
				// the user must choose Logout or Cancel.
				alertDialogBuilder
						.setMessage("Are you sure you want to Logout..!!")
						.setCancelable(false)
						.setPositiveButton("Logout",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										Intent i = new Intent(
												ReportDetailCancelledActivity.this,
												LoginActivity.class);
										SharedPreferences prefs = PreferenceManager
												.getDefaultSharedPreferences(getApplicationContext());
										SharedPreferences.Editor editor = prefs
												.edit();
										// clear() removes every key in the default preferences,
										// including Token and DemoOrLive, and commit() writes this
										// synchronously before the login screen starts.
										editor.clear();
										editor.commit();
										// CLEAR_TOP removes activities above an existing
										// LoginActivity in the task, so Back doesn't lead into the
										// logged-out screens.
										i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

										// Deletes the app's database file in its files folder.
										File file = new File(db_path);
										// The boolean result of delete() is ignored, so a missing
										// database file does not stop the logout.
										file.delete();
										startActivity(i);
										overridePendingTransition(
												R.anim.right_slide_in,
												R.anim.right_slide_out);
										finish();
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

										dialog.cancel();
									}
								});

				// create alert dialog

				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();

			}});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-reads the same keys onCreate read and redraws the title and amount label; onResume
		// also runs right after onCreate on first start, and it does not fetch the report again.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		data = prefs.getString("LOC_CD", null);
		name = prefs.getString("Title", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		demoOrLive  = prefs.getString("DemoOrLive", null);
		token = prefs.getString("Token", null);
		locId = prefs.getString("Loc_Id", null);
		title.setText(name + " - Cancelled Orders");
		Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
		Amount.setTypeface(typeFace_Rupee, Typeface.BOLD);
		Amount.setText("Amount(`)");
	}

	@Override
	public void onStart() {
		super.onStart();
		// Analytics activityStart here is paired with activityStop in onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// The progress dialog of a report still loading goes with this screen.
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Demo mode sends the fixed amounts 3000, 15000 and 60000; live mode sends the rounded
		// amounts from the last onPostExecute, or 0 if the task has not finished.
		if (demoOrLive.equalsIgnoreCase("demo")){
			BarGraph bar = new BarGraph();
			Bundle bundle = new Bundle();
			Intent barIntent = new Intent();
			bundle.putInt("AmtCurrent", 3000);
		    bundle.putInt("AmtWeek", 15000);
		    bundle.putInt("AmtMonth", 60000);
		    bundle.putString("Activity", "Cancelled");
		    barIntent.putExtras(bundle);
			// barIntent is replaced by the intent BarGraph builds from the bundle, so the bundle
			// passed here is what reaches the graph.
			barIntent = bar.getIntent(this, bundle);
			startActivity(barIntent);
		}
		else {
		BarGraph bar = new BarGraph();
		Bundle bundle = new Bundle();
		Intent barIntent = new Intent();
		bundle.putInt("AmtCurrent", amountCurrent);
	    bundle.putInt("AmtWeek", amountWeek);
	    bundle.putString("Activity", "Cancelled");
	    bundle.putInt("AmtMonth", amountMonth);
	    barIntent.putExtras(bundle);
		barIntent = bar.getIntent(this, bundle);
		startActivity(barIntent);
		}
	}
	/**
	 * Fetches the summary off the UI thread and fills the quantity and amount table when done. The
	 * progress dialog shown before the request is dismissed in onPostExecute, or in onDestroy.
	 */
	class AsyncData extends AsyncTask<String, Void, Void> {

		String json;
		/**
		 * getJsonFromUrl sets this on the background thread: "ok" after a 200 response and empty
		 * after any other status.
		 */
		String httpFlag = "http404";

		@Override
		protected void onPreExecute() {

			// The dialog is created on the UI thread before doInBackground runs, and it is kept in
			// the activity field so onDestroy can dismiss it too.
			pDialog = new ProgressDialog(
					ReportDetailCancelledActivity.this);
			pDialog.setTitle("Loading....");
			pDialog.setMessage("Please wait...");
			pDialog.show();
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(String... params) {


			try {

				// onCreate passes a single URL, so this loop runs once; with more URLs, each pass
				// would overwrite arryFoodOrdSummary.
				for (String url : params) {

					String json = getJsonFromUrl(url);


					// getJsonFromUrl sets httpFlag to empty on a non-200 status, so nothing is
					// parsed. It starts as "http404", which is non-empty, so if the request throws
					// before any status is read, parsing still runs on a null string.
					if (httpFlag.length() == 0) {
						httpFlag = "";
					} else {

						Gson gson = new Gson();
						// The response must be a JSON array of FoodOrderSummaryDto. The result is
						// written to the activity field that onPostExecute reads.
						arryFoodOrdSummary = gson.fromJson(json, FoodOrderSummaryDto[].class);


					}

				}

			} catch (Exception e) {
				// Exceptions thrown while parsing land here; the error screen is opened, and
				// onPostExecute still runs afterwards with whatever the array field holds.
				Intent intent = new Intent(ReportDetailCancelledActivity.this, Service_unavailable.class);
				startActivity(intent);
			}

			return null;

		}


		private String getJsonFromUrl(String urlString) {

			String json = null;
			DefaultHttpClient httpClient = null;
			try {

				HttpParams httpParams = new BasicHttpParams();
				// The client waits up to 10 s for a pooled connection, 40 s to connect and 40 s
				// between bytes of the response.
				ConnManagerParams.setTimeout(httpParams, 10000);
				HttpConnectionParams.setConnectionTimeout(httpParams, 40000);
				HttpConnectionParams.setSoTimeout(httpParams, 40000);
				httpClient = new DefaultHttpClient(httpParams);

				// The request is built from the activity's URL field; onCreate passes that same
				// value as the task parameter, so the two match.
				HttpGet httpGet = new HttpGet(URL);
				HttpResponse httpResponse = httpClient.execute(httpGet);

				// Only an exact 200 counts as success. Any other status leaves the body unread, opens
				// the error screen and returns null.
				if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
					httpFlag = "";
					Intent intent = new Intent(ReportDetailCancelledActivity.this, Service_unavailable.class);
					startActivity(intent);
				} else {
					httpFlag = "ok";
					HttpEntity httpEntity = httpResponse.getEntity();
					json = EntityUtils.toString(httpEntity);


				}
			} catch (SocketTimeoutException ste) {

				// Each catch below logs the exception and opens Service_unavailable; json stays
				// null and httpFlag keeps whatever value it had.
				ste.printStackTrace();
				Intent intent = new Intent(ReportDetailCancelledActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (ConnectTimeoutException cte) {

				cte.printStackTrace();

				Intent intent = new Intent(ReportDetailCancelledActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (NullPointerException npe) {

				npe.printStackTrace();
				Intent intent = new Intent(ReportDetailCancelledActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (UnsupportedEncodingException e) {

				e.printStackTrace();
				Intent intent = new Intent(ReportDetailCancelledActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (ClientProtocolException e) {

				e.printStackTrace();
				Intent intent = new Intent(ReportDetailCancelledActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (IOException e) {

				e.printStackTrace();
				Intent intent = new Intent(ReportDetailCancelledActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				Intent intent = new Intent(ReportDetailCancelledActivity.this, Service_unavailable.class);
				startActivity(intent);
			} finally {
				if (httpClient != null) {
					// This shutdown runs on every path, after the body has been read into a
					// string, and frees the client's connections.
					httpClient.getConnectionManager().shutdown();
				}
			}

			return json;

		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);

			// onPostExecute runs on the UI thread, so the dialog is dismissed and the text views
			// are changed safely from here.
			if (pDialog != null && pDialog.isShowing()) {

				pDialog.dismiss();
			}

			String tval;

			// A null array (no 200 response, or a failed parse) and an empty array both lead to
			// the all-zero branch.
			if (arryFoodOrdSummary != null && arryFoodOrdSummary.length != 0) {
				// Entries are ordered: current, week, month
				for (int index = 0; index < arryFoodOrdSummary.length; index++) {

					String countQty;
					String tamt;
					// Only indexes 0, 1 and 2 are shown; any later entries in the array are
					// skipped.
					if (index == 0) {
						FoodOrderSummaryDto report = arryFoodOrdSummary[index];
						// The order count becomes text by concatenation with an empty string.
						countQty = "" + report.getNoOfOrders();
						tval = report.getTotAmt() + "";
						// The amount goes through its string form into a Double.
						Double fval = Double.valueOf(tval);
						// Example: a total of 1247.5 is shown as "1247.50", and "%.0f" rounds it
						// half-up to "1248", which is stored as the int 1248 for the graph.
						tamt = String.format("%.2f", fval);
						qtyCurrent.setText(countQty);
						amtCurrent.setText(tamt);
						try {
							tamt = String.format("%.0f", fval);
							// Formatting with no decimals first gives Integer.parseInt a string
							// with no fraction part to parse.
							amountCurrent = Integer.parseInt(tamt);
						} catch (NumberFormatException nfe) {
							tamt = String.format("%.0f", fval);
							amountCurrent = Integer.parseInt(tamt);
							nfe.printStackTrace();
						}
					} else if (index == 1) {
						// The week row follows the same steps as the current row, filling qtyWeek,
						// amtWeek and amountWeek.
						FoodOrderSummaryDto report = arryFoodOrdSummary[index];
						countQty = "" + report.getNoOfOrders();
						tval = report.getTotAmt() + "";
						Double fval = Double.valueOf(tval);
						tamt = String.format("%.2f", fval);
						qtyWeek.setText(countQty);
						amtWeek.setText(tamt);

						try {
							tamt = String.format("%.0f", fval);
							amountWeek = Integer.parseInt(tamt);
						} catch (NumberFormatException nfe) {
							tamt = String.format("%.0f", fval);
							amountWeek = Integer.parseInt(tamt);
							nfe.printStackTrace();
						}
					} else if (index == 2) {
						// The month row follows the same steps, filling qtyMonth, amtMonth and
						// amountMonth.
						FoodOrderSummaryDto report = arryFoodOrdSummary[index];
						countQty = "" + report.getNoOfOrders();
						tval = report.getTotAmt() + "";
						Double fval = Double.valueOf(tval);
						tamt = String.format("%.2f", fval);
						qtyMonth.setText(countQty);
						amtMonth.setText(tamt);
						try {
							tamt = String.format("%.0f", fval);
							amountMonth = Integer.parseInt(tamt);
						} catch (NumberFormatException nfe) {
							tamt = String.format("%.0f", fval);
							amountMonth = Integer.parseInt(tamt);
							nfe.printStackTrace();
						}
					}

				}
			} else {
				// With no data, all six cells show 0 and the three graph amounts are reset to 0.
				String tamt = "0";
				String countQty = "0";

				qtyCurrent.setText(countQty);
				amtCurrent.setText(tamt);
				qtyWeek.setText(countQty);
				amtWeek.setText(tamt);
				qtyMonth.setText(countQty);
				amtMonth.setText(tamt);

				try {
					amountCurrent = Integer.parseInt(tamt);
					amountWeek = Integer.parseInt(tamt);
					amountMonth = Integer.parseInt(tamt);
				} catch (NumberFormatException nfe) {
					amountCurrent = Integer.parseInt(tamt);
					amountWeek = Integer.parseInt(tamt);
					amountMonth = Integer.parseInt(tamt);
					nfe.printStackTrace();
				}
				

				// The no-data message is set only in this branch, so when data arrives the view
				// keeps its text from the layout.
				no_data.setText("You Have No Cancelled Orders");

			}

			
		}
	}
	
	
}
