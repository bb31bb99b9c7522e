/*
 * Shows the number and total amount of completed orders for three periods (current, week and
 * month) and hands the amounts to a bar-graph screen. onCreate copies session values from the
 * default shared preferences. In demo mode it fills fixed figures; otherwise it starts AsyncData
 * with the URL from the intent extra "URL_REPORT". AsyncData shows a progress dialog, fetches JSON
 * with an HTTP GET on a worker thread and parses it with Gson into arryFoodOrdSummary, then
 * onPostExecute writes the first three entries into the table and the whole-number amount fields.
 * onClick sends those amount fields to BarGraph, so before onPostExecute has run the live graph
 * gets their default 0. Logout clears every preference and deletes the local database file.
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
import android.util.Log;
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
 * 
 * <p>
 * ReportDetailCompletedActivity shows the completed order summary (current,
 * week and month) read from the report URL passed in the intent, or fixed
 * sample values in demo mode.
 * </p>
 * 
 */
public class ReportDetailCompletedActivity extends Activity implements OnClickListener {
	TextView qtyCurrent, qtyWeek, qtyMonth;
	/**
	 * Starts as "novalue", but onCreate and onResume overwrite it with the "DemoOrLive"
	 * preference. onCreate and onClick call equalsIgnoreCase on it, so that preference has to be
	 * stored before this screen opens.
	 */
	public String demoOrLive = "novalue";
	LinearLayout home, logout;
	TableLayout table;
	/**
	 * Amounts rounded to whole numbers in onPostExecute for the graph; they keep Java's default 0
	 * until then, and in demo mode they are never set.
	 */
	int amountCurrent, amountWeek, amountMonth;
	TextView title, no_data, Amount, amtCurrent, amtWeek, amtMonth;
	ImageView graphButton;
	/**
	 * Copied from the default shared preferences in onCreate and again in onResume; a missing key
	 * gives null, and name feeds the title text.
	 */
	public String data, name, uname, password, deviceId, token, locId;
	/**
	 * Report service address from the launching intent; getJsonFromUrl requests this field, not
	 * its own argument.
	 */
	public String URL;
	/**
	 * Absolute path of the SQLite file in the app's private files directory; the logout dialog
	 * deletes this file.
	 */
	public String db_path;
	/**
	 * Created in AsyncData.onPreExecute, so it stays null in demo mode; every dismiss site checks
	 * for null and isShowing first.
	 */
	private ProgressDialog pDialog;

	/**
	 * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread,
	 * which AsyncTask runs after the background step finishes. Index 0 is current, 1 is week, 2 is
	 * month; any later entries are ignored.
	 */
	FoodOrderSummaryDto[] arryFoodOrdSummary;

	List<ErrorCls> errorClsList;
	private ReportDetailHandler reportHandler;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android throws an AndroidRuntimeException if a window
		// feature is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.report_completed1);
		db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		data = prefs.getString("LOC_CD", null);
		name = prefs.getString("Title", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		token = prefs.getString("Token", null);
		locId = prefs.getString("Loc_Id", null);

		no_data = (TextView) findViewById(R.id.txtData);
		title = (TextView) findViewById(R.id.toptitle);
		graphButton = (ImageView) findViewById(R.id.ivGraphImage);
		// String concatenation turns a missing "Title" preference into the text "null - Completed
		// Orders" instead of failing.
		title.setText(name+" - Completed Orders");
		Amount = (TextView) findViewById(R.id.txtAmountRupee);
		Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");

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

		// Demo mode sets fixed sample figures and starts no network task, so no progress dialog is
		// created.
		if (demoOrLive.equalsIgnoreCase("demo")) {
			qtyCurrent.setText("2");
			amtCurrent.setText("787.00");
			qtyWeek.setText("6");
			amtWeek.setText("3325.00");
			qtyMonth.setText("12");
			amtMonth.setText("7356.00");

			graphButton.setOnClickListener(this);

		} else {

			// URL for webservice
			Intent intent = getIntent();
			// getExtras() returns null when the intent has no extras, so the launching screen must
			// supply "URL_REPORT" for live mode.
			URL = intent.getExtras().getString("URL_REPORT");
			Log.d("reportdetail", URL);

			// Returns at once; the table is filled later, when onPostExecute runs on the UI
			// thread.
			new AsyncData().execute(URL);

		}

		// A 300 ms fade from transparent to opaque gives tap feedback. Then HomeActivity opens and
		// this screen finishes, so Back does not return to it.
		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setDuration(300);
				home.startAnimation(alpha);

				Intent i = new Intent(ReportDetailCompletedActivity.this, HomeActivity.class);
				startActivity(i);
				// Activity transitions effects while moving to previous
				// activity.
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				ReportDetailCompletedActivity.this.finish();
			}
		});
		// Both modes send graph taps to onClick, which picks demo or live amounts.
		graphButton.setOnClickListener(this);

		// The dialog is not cancelable, so Back and outside taps do not close it; only Logout or
		// Cancel do.
		logout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setDuration(300);
				logout.startAnimation(alpha);

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ReportDetailCompletedActivity.this);

				// set title
				alertDialogBuilder.setTitle("Alert!!");

				// set dialog icon
				alertDialogBuilder.setIcon(R.drawable.alert_80);

				// set dialog message
				alertDialogBuilder.setMessage("Are you sure you want to Logout..!!").setCancelable(false)
						.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// if this button is clicked, clear the
								// stored login and go back to login

								Intent i = new Intent(ReportDetailCompletedActivity.this, LoginActivity.class);

								SharedPreferences prefs = PreferenceManager
										.getDefaultSharedPreferences(getApplicationContext());
								// commit writes synchronously, so the cleared preferences,
								// including the token and demo flag, are already saved when
								// LoginActivity starts.
								SharedPreferences.Editor editor = prefs.edit();
								editor.clear();
								editor.commit();

								// CLEAR_TOP removes activities above an existing LoginActivity in
								// the task, so Back cannot return to screens that belong to the
								// old session.
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

								File file = new File(db_path);
								// delete returns false when the file is absent; the result is
								// ignored, so logout goes on either way.
								file.delete();

								startActivity(i);
								// Activity transitions effects while
								// moving
								// to previous activity.
								overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
								ReportDetailCompletedActivity.this.finish();

							}
						}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// if this button is clicked, just close
								// the
								// dialog box and do nothing
								dialog.cancel();
							}
						});

				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();

			}
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		// Runs after onCreate and on every return to the screen. It re-reads preferences and
		// refreshes the title and amount header, so a title changed elsewhere shows on return.
		super.onResume();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		data = prefs.getString("LOC_CD", null);
		name = prefs.getString("Title", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		token = prefs.getString("Token", null);
		locId = prefs.getString("Loc_Id", null);
		title.setText(name+" - Completed Orders");
		Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");

		Amount.setTypeface(typeFace_Rupee, Typeface.BOLD);
		Amount.setText("Amount(`)");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics records how long this screen is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onStop()
	 */
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// The progress dialog of a report still loading goes with this screen.
		if (pDialog != null && pDialog.isShowing()) {
			// Dismissing before super.onDestroy keeps the dialog from outliving its window, which
			// Android would report as a leaked window.
			pDialog.dismiss();
		}
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Demo mode sends fixed graph values (3000, 15000, 60000); live mode sends the amounts
		// rounded in onPostExecute. In both branches the intent actually started is the one
		// BarGraph.getIntent builds from the bundle.
		if (demoOrLive.equalsIgnoreCase("demo")) {
			BarGraph bar = new BarGraph();
			Bundle bundle = new Bundle();
			Intent barIntent = new Intent();
			bundle.putInt("AmtCurrent", 3000);

			bundle.putInt("AmtWeek", 15000);
			bundle.putInt("AmtMonth", 60000);
			bundle.putString("Activity", "Completed");
			barIntent.putExtras(bundle);
			barIntent = bar.getIntent(this, bundle);
			startActivity(barIntent);
		} else {

			BarGraph bar = new BarGraph();
			Bundle bundle = new Bundle();
			Intent barIntent = new Intent();
			bundle.putInt("AmtCurrent", amountCurrent);

			bundle.putInt("AmtWeek", amountWeek);
			bundle.putString("Activity", "Completed");
			bundle.putInt("AmtMonth", amountMonth);
			barIntent.putExtras(bundle);
			barIntent = bar.getIntent(this, bundle);
			startActivity(barIntent);
		}

	}

	/**
	 * It will run asynchronously in background to read the order summary
	 * from the web service.
	 */
	class AsyncData extends AsyncTask<String, Void, Void> {
		String json;
		/**
		 * Starts as "http404". getJsonFromUrl sets it to "ok" for status 200 and to "" for any
		 * other status. When the request throws, it stays "http404" and the returned json is null;
		 * Gson returns null for null input, so onPostExecute then shows the zero rows.
		 */
		String httpFlag = "http404"; // Flag for HTTP access successfull or not

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.AsyncTask#onPreExecute()
		 */
		@Override
		protected void onPreExecute() {

			// This runs on the UI thread before doInBackground. The dialog is dismissed in
			// onPostExecute, or in onDestroy.
			pDialog = new ProgressDialog(ReportDetailCompletedActivity.this);
			pDialog.setTitle("Loading....");
			pDialog.setMessage("Please wait...");

			pDialog.show();

			super.onPreExecute();

		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Void doInBackground(String... params) {

			try {
				// Each URL overwrites arryFoodOrdSummary, so the last one wins; onCreate passes
				// exactly one.
				for (String url : params) {

					// Call method to get the response from the webservice.
					String json = getJsonFromUrl(url);
					// An empty flag means a non-200 reply, so parsing is skipped and the array
					// keeps its earlier value, null on a first load.
					if (httpFlag.length() == 0) {
						httpFlag = "";
					} else {
						Gson gson = new Gson();

						// Expects a JSON array of order summaries; malformed JSON makes Gson
						// throw, which the catch below handles.
						arryFoodOrdSummary = gson.fromJson(json,
								FoodOrderSummaryDto[].class);

					}

				}

			} catch (Exception e) {
				// Any parse or runtime failure opens the Service_unavailable screen; onPostExecute
				// still runs and shows whatever the array holds.
				Intent intent = new Intent(ReportDetailCompletedActivity.this, Service_unavailable.class);
				startActivity(intent);
			}

			return null;

		}

		/**
		 * Calls the webservice and returns the response body, or null on
		 * failure.
		 */

		private String getJsonFromUrl(String urlString) {

			// Stays null on every failure path, so callers get null rather than an exception.
			String json = null;
			DefaultHttpClient httpClient = null;
			try {
				HttpParams httpParams = new BasicHttpParams();
				// All values are milliseconds: wait up to 10 s for a pooled connection, 40 s to
				// connect, and 40 s between bytes while reading. Exceeding one raises the timeout
				// exceptions handled below.
				ConnManagerParams.setTimeout(httpParams, 10000);
				HttpConnectionParams.setConnectionTimeout(httpParams, 40000);
				HttpConnectionParams.setSoTimeout(httpParams, 40000);

				httpClient = new DefaultHttpClient(httpParams);

				HttpGet get = new HttpGet(URL);
				HttpResponse response = httpClient.execute(get);

				int statusCode = response.getStatusLine().getStatusCode();

				if (statusCode != HttpStatus.SC_OK) {
					// If status code is not OK - mark the request as failed and show the service
					// unavailable screen
					httpFlag = "";
					Intent intent = new Intent(ReportDetailCompletedActivity.this, Service_unavailable.class);
					startActivity(intent);
				} else {
					httpFlag = "ok";
					// If status code is OK read the response body
					HttpEntity entity = response.getEntity();
					// Reads the whole body into memory, decoded with the charset from
					// Content-Type, or ISO-8859-1 when none is given.
					json = EntityUtils.toString(entity);

				}
			} catch (SocketTimeoutException ste) {
				// Every handler opens the Service_unavailable screen. The IOException subclasses
				// must be caught before IOException, or the compiler rejects their handlers as
				// unreachable.
				ste.printStackTrace();
				// Shows the service unavailable screen
				Intent intent = new Intent(ReportDetailCompletedActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (ConnectTimeoutException cte) {
				cte.printStackTrace();
				Intent intent = new Intent(ReportDetailCompletedActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (NullPointerException npe) {
				npe.printStackTrace();
				Intent intent = new Intent(ReportDetailCompletedActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				Intent intent = new Intent(ReportDetailCompletedActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				Intent intent = new Intent(ReportDetailCompletedActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (IOException e) {
				e.printStackTrace();
				Intent intent = new Intent(ReportDetailCompletedActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				Intent intent = new Intent(ReportDetailCompletedActivity.this, Service_unavailable.class);
				startActivity(intent);
			} finally {
				// Runs on success and failure alike and releases the client's connections. The
				// client is null only if the failure came before it was built.
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
			}
			return json;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Dismissed before the table is filled, so the figures appear as soon as the dialog
			// closes.
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// Only the first three entries are used. A one-entry array fills just the current row
			// and leaves week and month as the layout set them.
			if (arryFoodOrdSummary != null && arryFoodOrdSummary.length != 0) {
				for (int index = 0; index < arryFoodOrdSummary.length; index++) {

					if (index == 0) {
						FoodOrderSummaryDto report = arryFoodOrdSummary[index];
						String countQty = "" + report.getNoOfOrders();
						// The total goes through its string form into a Double. "%.2f" gives the
						// table text, so 787.5 shows as "787.50". "%.0f" rounds to a whole number
						// for the graph, so 3325.5 becomes 3326.
						Double tval = Double.valueOf("" + report.getTotAmt());
						String tamt = String.format("%.2f", tval);
						qtyCurrent.setText(countQty);
						amtCurrent.setText(tamt);

						try {
							tamt = String.format("%.0f", tval);
							// Example: a total of 787.0 formats to "787" and parses to 787. A
							// total above Integer.MAX_VALUE makes parseInt throw.
							amountCurrent = Integer.parseInt(tamt);
						} catch (NumberFormatException nfe) {
							tamt = String.format("%.0f", tval);
							amountCurrent = Integer.parseInt(tamt);
							nfe.printStackTrace();
						}

					} else if (index == 1) {
						FoodOrderSummaryDto report = arryFoodOrdSummary[index];
						String countQty = "" + report.getNoOfOrders();
						Double tval = Double.valueOf("" + report.getTotAmt());
						String tamt = String.format("%.2f", tval);
						qtyWeek.setText(countQty);
						amtWeek.setText(tamt);

						try {
							tamt = String.format("%.0f", tval);
							amountWeek = Integer.parseInt(tamt);
						} catch (NumberFormatException nfe) {
							tamt = String.format("%.0f", tval);
							amountWeek = Integer.parseInt(tamt);
							nfe.printStackTrace();
						}

					} else if (index == 2) {
						FoodOrderSummaryDto report = arryFoodOrdSummary[index];
						String countQty = "" + report.getNoOfOrders();
						Double tval = Double.valueOf("" + report.getTotAmt());
						String tamt = String.format("%.2f", tval);
						qtyMonth.setText(countQty);
						amtMonth.setText(tamt);

						try {
							tamt = String.format("%.0f", tval);
							amountMonth = Integer.parseInt(tamt);
						} catch (NumberFormatException nfe) {
							tamt = String.format("%.0f", tval);
							amountMonth = Integer.parseInt(tamt);
							nfe.printStackTrace();
						}

					}

				}
			} else {
				// A null or empty result shows "0" in all six cells and sets every graph amount to
				// 0, since Integer.parseInt("0") is 0.
				String countQty = "0";
				String tamt = "0";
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

				// The empty-data message is set only here, so a load that returns at least one
				// entry leaves the layout's text in place.
				no_data.setText("You Have No Completed Orders");
			}

		}

	}
}
