/*
 * Shows an admin's promo code list and how many promo codes remain, and controls the button that
 * leads to generating new codes. Login, token, location and demo/live mode are read from default
 * shared preferences in onCreate and again in onResume. In demo mode the list comes from a local
 * demo model. Otherwise onResume builds a request URL and starts GetXMLTask, which posts to the
 * server off the UI thread and parses the reply into detail rows and a summary record.
 * onPostExecute copies the summary's error code, message, admin URL and available count into
 * activity fields, and the generate button's handler reads those fields, so its result depends on
 * the latest completed task.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.demo.PromoCodeDemoAdapter;
import com.lansafen.ymapps.android.admin.demo.PromoCodeDemoModel;
import com.lansafen.ymapps.android.admin.model.ErrorCls;
import com.lansafen.ymapps.android.admin.model.PromoCode;
import com.lansafen.ymapps.android.admin.parser.PromoCodeParser;
import com.lansafen.ymapps.android.admin.parser.PromoCodeParser_Temp;
import com.lansafen.ymapps.android.admin.viewadapter.PromoCodeDetailAdapter_Temp;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class PromoCodeDetailActivity extends Activity {
	/**
	 * Set from the first parsed PromoCode in onPostExecute; errormsg is the text shown by the
	 * server-driven alerts on this screen.
	 */
	String errormsg,errorCode;
	List<ErrorCls> errorClsList;

	/**
	 * URL is tempURL with spaces escaped, and it is the address getXmlFromUrl posts to.
	 */
	public String gen_url, db_path, URL,tempURL;
	/**
	 * availablePromoCode starts at "00", which the generate button treats as an alert case, so in
	 * live mode the button shows an alert instead of opening PromoCodeActivity until a response
	 * replaces it. adminUrl is the target of the Renew buttons.
	 */
	public String uname, password, deviceId, data, locId, demoOrLive = "noValue", restaurantnames, restaurantCount, area, 
			token, availablePromoCode = "00", adminUrl = "novalue";
	public String databaseOrUrl = "noValue";

	ProgressDialog pDialog;
	/**
	 * Both lists are reset and filled by GetXMLTask.doInBackground on a worker thread, then read
	 * on the UI thread in onPostExecute.
	 */
	List<PromoCode> promoCodeList = null;
	List<PromoCode.PromoCodeDetailList> promoCodeDetailList = null;
	PromoCodeDetailAdapter_Temp listViewAdapter;
	ListView listView;
	LinearLayout home, logout,generatePromoCode;
	TextView txtAvailablePromoCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because window features cannot be requested after
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.promo_code_detail);

		// Each key missing from preferences leaves its field null.
		SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		data = SP.getString("LOC_CD", null);
		uname = SP.getString("UserName", null);
		password = SP.getString("Password", null);
		deviceId = SP.getString("AndroidDeciveId", null);
		demoOrLive = SP.getString("DemoOrLive", null);
		token = SP.getString("Token", null);
		locId = SP.getString("Loc_Id", null);
		restaurantnames = SP.getString("Database", null);
		restaurantCount = SP.getString("RestaurantCount", null);
		area = SP.getString("AREA", null);

		gen_url = WebServiceClient.base_url_new;
		db_path = "ymappsadmin.sqlite";

		// Must run before the listeners below are attached, since it assigns the views they are
		// set on.
		init();

		home.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				// Fades the button in over 1000 ms as tap feedback before navigating.
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 100.0F);
				alpha.setDuration(1000);
				home.startAnimation(alpha);
				// Home is reached by starting HomeActivity and finishing this screen, the same as
				// the back key.
				Intent i = new Intent(PromoCodeDetailActivity.this,HomeActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
				finish();
			}
		});
		
		logout.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 100.0F);
				alpha.setDuration(1000);
				logout.startAnimation(alpha);

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PromoCodeDetailActivity.this);
				alertDialogBuilder.setTitle("Alert!!");
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				alertDialogBuilder.setMessage("Are you sure you want to Logout..!!").setCancelable(false)
						.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) 
							{
								Intent i = new Intent(PromoCodeDetailActivity.this,LoginActivity.class);

								// Clearing the editor removes every key in the default
								// preferences, not only the login values, so token, mode and
								// location are all gone before LoginActivity opens; commit writes
								// synchronously.
								SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
								SharedPreferences.Editor editor = SP.edit();
								editor.clear();
								editor.commit();

								// CLEAR_TOP drops activities above LoginActivity if it is already
								// in the stack, and NEW_TASK lets it start as a task root.
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(i);
								overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
								
								finish();

							}
						}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) 
							{
								dialog.cancel();
							}
						});

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}


		});

		generatePromoCode.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 100.0F);
				alpha.setDuration(1000);
				generatePromoCode.startAnimation(alpha);

				// The order of checks matters. Demo mode is tested first, so demo accounts always
				// get the subscription alert whatever the count. Counts of "0" or "00" then show
				// the server's message. Any other count opens PromoCodeActivity; for example, live
				// mode with availablePromoCode "5" reaches the last branch.
				if (demoOrLive.equalsIgnoreCase("demo"))
				{
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PromoCodeDetailActivity.this);
					alertDialogBuilder.setTitle("Alert!!!");
					alertDialogBuilder.setIcon(R.drawable.alert_80);
					alertDialogBuilder.setMessage("Your subscription quota of promo code is over or you are not subscribed for this account. Please go to https://www.promo-portal.example/admin to buy more subscription.")
					.setCancelable(false)
					.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
						}
					})
					.setNegativeButton("Renew",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Renew opens the fixed portal address in a browser through
							// ACTION_VIEW.
							Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
							myWebLink.setData(Uri.parse("https://www.promo-portal.example/admin"));
							startActivity(myWebLink);
							overridePendingTransition(R.anim.right_slide_in,
									R.anim.right_slide_out);
						}
					});

					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
				else if(availablePromoCode.equalsIgnoreCase("0"))
				{
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PromoCodeDetailActivity.this);
					alertDialogBuilder.setTitle("Alert!!!");
					alertDialogBuilder.setIcon(R.drawable.alert_80);
					alertDialogBuilder.setMessage(errormsg)
					.setCancelable(false)
					.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
						}
					})
					.setNegativeButton("Renew",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
							// Uses adminUrl from the last response; onPostExecute supplies a fixed
							// portal address when the server sends none.
							myWebLink.setData(Uri.parse(adminUrl));
							startActivity(myWebLink);
							overridePendingTransition(R.anim.right_slide_in,
									R.anim.right_slide_out);
						}
					});

					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
				else if (availablePromoCode.equalsIgnoreCase("00")) 
				{
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PromoCodeDetailActivity.this);
					alertDialogBuilder.setTitle("Alert!!!");
					alertDialogBuilder.setIcon(R.drawable.alert_80);
					alertDialogBuilder.setMessage(errormsg)
					.setCancelable(false)
					.setPositiveButton("Ok",new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog,	int id) {
							dialog.cancel();
						}
					})
					.setNegativeButton("Renew",new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog, int id) {
							Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
							myWebLink.setData(Uri.parse(adminUrl));
							startActivity(myWebLink);
							overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
						}
					});
					
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
				else
				{
					// This screen is not finished here, so coming back from PromoCodeActivity
					// triggers onResume, which reloads the list and count.
					Intent i = new Intent(PromoCodeDetailActivity.this, PromoCodeActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
				}
			}
		});
	}

	public void init()
	{

		// All views are looked up in the promo_code_detail layout set in onCreate.
		listView = (ListView) findViewById(R.id.listPromoCodeDetail);
		home = (LinearLayout) findViewById(R.id.home);
		logout = (LinearLayout) findViewById(R.id.logout);
		generatePromoCode = (LinearLayout) findViewById(R.id.layoutGeneratePromoCode);
		txtAvailablePromoCode = (TextView) findViewById(R.id.txtAvailablePromoCode);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Preferences are read again on every resume, so values changed while another screen was
		// in front take effect before the list is reloaded.
		SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		data = SP.getString("LOC_CD", null);
		uname = SP.getString("UserName", null);
		password = SP.getString("Password", null);
		deviceId = SP.getString("AndroidDeciveId", null);
		demoOrLive = SP.getString("DemoOrLive", null);
		token = SP.getString("Token", null);
		locId = SP.getString("Loc_Id", null);
		restaurantnames = SP.getString("Database", null);
		restaurantCount = SP.getString("RestaurantCount", null);
		area = SP.getString("AREA", null);

		// Demo mode fills the list locally and does not contact the server.
		if(demoOrLive.equalsIgnoreCase("demo"))
		{
			PromoCodeDemoModel.LoadModel();

			// Creates one label per demo entry, numbered from 1; for example, three entries give
			// {"1","2","3"}.
			String[] items = new String[PromoCodeDemoModel.promoCodeDemo.size()];

			for (int i = 0; i < items.length; i++) 
			{
				items[i] = Integer.toString(i + 1);
			}

			PromoCodeDemoAdapter adapter = new PromoCodeDemoAdapter(PromoCodeDetailActivity.this, R.layout.list_item_order, items);

			listView.setAdapter(adapter);
			
			// Demo accounts always show a fixed count of 100.
			txtAvailablePromoCode.setText("100");
		}
		else
		{
			// Example: with token "ab c" and locId "7", the path ends in "admfeat/getpromolst/ab
			// c/7", and the replace below turns it into ".../ab%20c/7".
			final StringBuffer URLBuffer = new StringBuffer();

			URLBuffer.append(gen_url);
			URLBuffer.append("admfeat/");
			URLBuffer.append("getpromolst/");
			URLBuffer.append(token+"/");
			URLBuffer.append(locId);

			tempURL = URLBuffer.toString();
			URL = tempURL.replaceAll(" ", "%20");

			// A new task is created on each resume because an AsyncTask instance can be executed
			// only once.
			GetXMLTask task = new GetXMLTask(PromoCodeDetailActivity.this);
			task.execute(URL);
		}
	
	}
	
	@Override
	public void onBackPressed() {
		// Back starts HomeActivity explicitly instead of popping the back stack, and finishes this
		// screen.
		Intent intent =new Intent(PromoCodeDetailActivity.this, HomeActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.right_slide_in,
				R.anim.right_slide_out);
		finish();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Analytics start and stop are paired with the screen's visible lifetime.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * Fetches and parses the promo code list in doInBackground; onPreExecute and onPostExecute run
	 * on the UI thread and touch the views.
	 */
	private class GetXMLTask extends AsyncTask<String, Void, List<PromoCode.PromoCodeDetailList>>
	{
		/**
		 * Starts non-empty, so only the request path can mark a failure. getXmlFromUrl sets it to
		 * "" on a non-200 status and to "ok" on 200, and doInBackground sets it to "" when no XML
		 * came back. An empty value sends onPostExecute to Service_unavailable.
		 */
		String httpFlag = "http404";

		/**
		 * Context handed to the list adapter built in onPostExecute.
		 */
		private Activity context;

		public GetXMLTask(Activity context)
		{
			this.context = context;
		}

		protected void onPreExecute()
		{	
			// Stored in the activity field so that onPostExecute can dismiss it.
			pDialog = new ProgressDialog(PromoCodeDetailActivity.this);
			pDialog.setTitle("Loading....");
			pDialog.setMessage("Please wait...");
			pDialog.show();

			super.onPreExecute();
		}

		protected void onPostExecute(List<PromoCode.PromoCodeDetailList> result_PromoCodeDetailList)
		{
			// Dismissed first, so it closes on every outcome.
			pDialog.dismiss();
			if(httpFlag.length() == 0)
			{
				// On failure the lists were reset to null in doInBackground, so this branch opens
				// Service_unavailable without reading them.
				Intent intent =new Intent(PromoCodeDetailActivity.this, Service_unavailable.class);
				startActivity(intent);
			}
			else
			{
				PromoCode result_PromoCode = new PromoCode();
				// The first summary record carries the status fields; the PromoCode created on the
				// line above is replaced at once.
				result_PromoCode = promoCodeList.get(0);

				errorCode = result_PromoCode.getErrorCode();
				errormsg = result_PromoCode.getErrorMsg();
				adminUrl = result_PromoCode.getAdminUrl();
				availablePromoCode = result_PromoCode.getAvlPromoCode();

				// The fallback keeps the Renew buttons pointing at the portal's admin page when
				// the response has no link.
				if (adminUrl == null) {
					adminUrl = "https://www.promo-portal.example/admin/";
				}
				
				// Displays the server count as received; the same field drives the generate
				// button's choice.
				txtAvailablePromoCode.setText(availablePromoCode);
				
				// Any error code other than SUCCESS (case ignored) shows the server's message with
				// a Renew option and leaves the list unchanged.
				if (errorCode.equalsIgnoreCase("SUCCESS")) 
				{
					if(availablePromoCode.equalsIgnoreCase("0")
							&& availablePromoCode.equalsIgnoreCase("00"))
					{
						// An empty detail list shows the server message instead of an empty list;
						// otherwise a new adapter replaces the old one.
						if (result_PromoCodeDetailList.size() == 0) 
						{
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
									PromoCodeDetailActivity.this);
							alertDialogBuilder.setTitle("Alert!!!");
							alertDialogBuilder.setIcon(R.drawable.alert_80);
							alertDialogBuilder
									.setMessage(errormsg)
									.setCancelable(false)
									.setPositiveButton(
											"Ok",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													dialog.cancel();
												}
											})
									.setNegativeButton(
											"Renew",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													Intent myWebLink = new Intent(
															android.content.Intent.ACTION_VIEW);
													myWebLink
															.setData(Uri
																	.parse(adminUrl));
													startActivity(myWebLink);
													overridePendingTransition(
															R.anim.right_slide_in,
															R.anim.right_slide_out);
												}
											});

							AlertDialog alertDialog = alertDialogBuilder.create();
							alertDialog.show();
						} 
						else 
						{
							// Redraws the existing rows before the adapter is swapped.
							listView.invalidateViews();

							listViewAdapter = new PromoCodeDetailAdapter_Temp(context, result_PromoCodeDetailList);

							listView.setAdapter(listViewAdapter);
						}

					} else {
						// Same handling as the branch above: an empty list shows an alert with the
						// server message, and a non-empty one gets a new adapter.
						if (result_PromoCodeDetailList.size() == 0) {
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
									PromoCodeDetailActivity.this);
							alertDialogBuilder.setTitle("Alert!!!");
							alertDialogBuilder.setIcon(R.drawable.alert_80);
							alertDialogBuilder
									.setMessage(errormsg)
									.setCancelable(false)
									.setPositiveButton(
											"Ok",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													dialog.cancel();
												}
											})
									.setNegativeButton(
											"Renew",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													Intent myWebLink = new Intent(
															android.content.Intent.ACTION_VIEW);
													myWebLink
															.setData(Uri
																	.parse(adminUrl));
													startActivity(myWebLink);
													overridePendingTransition(
															R.anim.right_slide_in,
															R.anim.right_slide_out);
												}
											});

							AlertDialog alertDialog = alertDialogBuilder.create();
							alertDialog.show();
						} 
						else 
						{
							listView.invalidateViews();

							listViewAdapter = new PromoCodeDetailAdapter_Temp(context, result_PromoCodeDetailList);

							listView.setAdapter(listViewAdapter);
						}
					}
				} 
				else 
				{
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							PromoCodeDetailActivity.this);
					alertDialogBuilder.setTitle("Alert!!!");
					alertDialogBuilder.setIcon(R.drawable.alert_80);
					alertDialogBuilder
							.setMessage(errormsg)
							.setCancelable(false)
							.setPositiveButton("Ok",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											dialog.cancel();
										}
									})
							.setNegativeButton(
									"Renew",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Intent myWebLink = new Intent(
													android.content.Intent.ACTION_VIEW);
											myWebLink.setData(Uri
													.parse(adminUrl));
											startActivity(myWebLink);
											overridePendingTransition(
													R.anim.right_slide_in,
													R.anim.right_slide_out);
										}
									});

					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
			}
		}

		/**
		 * Returns the response body for a 200 status, and null otherwise. Every exception leaves
		 * httpFlag unchanged, so doInBackground relies on the null result to mark the failure and
		 * onPostExecute opens Service_unavailable.
		 */
		private String getXmlFromUrl(String urlString) {
			String xml = null;
			StringBuffer output = new StringBuffer("");
			HttpClient httpclient = null;

			try {
				HttpParams httpParameters = new BasicHttpParams();
				// Waits up to 10 s for a pooled connection, 40 s to connect and 40 s for each
				// socket read.
				ConnManagerParams.setTimeout(httpParameters, 10000);
				HttpConnectionParams.setConnectionTimeout(httpParameters, 40000);
				HttpConnectionParams.setSoTimeout(httpParameters, 40000);

				httpclient = new DefaultHttpClient(httpParameters);
				// Posts with an empty body to the URL field built in onResume.
				HttpPost httppost = new HttpPost(URL);
				HttpResponse response = httpclient.execute(httppost);

				// Only status 200 counts as success; any other status sets httpFlag to "" and
				// leaves xml null.
				if(response.getStatusLine().getStatusCode() != 200)
				{
					httpFlag = "";
				}
				else
				{
					httpFlag = "ok";
					HttpEntity resEntity = response.getEntity();

					// Reads the whole body into a string, using the entity's declared charset or
					// the library default.
					xml = EntityUtils.toString(resEntity);
				}
			} catch(SocketTimeoutException ste)
			{
				ste.printStackTrace();
			}catch (ConnectTimeoutException cte ) {
				cte.printStackTrace();
			}  catch (NullPointerException npe)
			{
				npe.printStackTrace();

			}catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Shuts down the connection manager after both success and failure; a new client
				// is created on each call.
				if (httpclient != null) {
					httpclient.getConnectionManager().shutdown();
				}
			}

			return xml;
		}

		@Override
		protected List<PromoCode.PromoCodeDetailList> doInBackground(String... urls)
		{
			// Reset so that a failed request returns null and no lists from an earlier run remain.
			promoCodeDetailList = null;
			promoCodeList = null;

			// Each URL overwrites the lists, so with several URLs only the last successful one
			// would remain; onResume passes exactly one.
			for(String url:urls)
			{
				String xmlFromUrl = getXmlFromUrl(url);

				// a failed request leaves no XML to parse
				if(httpFlag.length() == 0 || xmlFromUrl == null)
					httpFlag = "";

				else
				{
					// The reply is parsed twice from separate streams because each parser consumes
					// its input. The first parse gives the detail rows, and the second gives the
					// summary records whose first entry holds the status fields. getBytes uses the
					// platform default charset.
					InputStream ins = new ByteArrayInputStream(xmlFromUrl.getBytes());
					promoCodeDetailList = PromoCodeParser_Temp.parse(ins);

					InputStream ins1 = new ByteArrayInputStream(xmlFromUrl.getBytes());
					promoCodeList = PromoCodeParser.parse(ins1);

				}
			}
			// The detail list reaches onPostExecute as its argument, while promoCodeList is read
			// there from the field.
			return promoCodeDetailList;
		}
	}
}
