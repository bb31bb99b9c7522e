/*
 * Lists future pending orders for the location code held in the default preferences. When
 * DemoOrLive equals "demo" ignoring case, the list is built from PendingOrdersModel with
 * sequential string ids. Otherwise onCreate builds a reports URL and runs GetJSONTask, which
 * downloads JSON off the main thread, parses it with Gson into FoodOrderDto objects stored in
 * resOrderDetailsList, and fills the list in onPostExecute. onItemClick later indexes that same
 * list to open ViewOrderDetailActivity2. A failed fetch opens Service_unavailable, and an empty
 * result replaces this screen with NoOrderActivity. Logout clears the preferences and deletes the
 * local database before opening LoginActivity.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.annotation.SuppressLint;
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
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.demo.PendingOrderAdapter;
import com.lansafen.ymapps.android.admin.demo.PendingOrdersModel;
import com.lansafen.ymapps.android.admin.model.ErrorCls;
import com.lansafen.ymapps.android.admin.model.ResOrderDetails_2;
import com.lansafen.ymapps.android.admin.viewadapter.ResOrderDetailsAdapter_2;
import com.lansafen.ymapps.restaurants.dtos.FoodOrderDto;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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

public class OrdersPendingActivity extends Activity implements AdapterView.OnItemClickListener {
	ListView listView;
	ResOrderDetailsAdapter_2 listViewAdapter;

	ArrayList<ResOrderDetails_2.ItemDetail> itemDetailList;
	/**
	 * Set inside GetJSONTask.doInBackground to the parsed orders, or left null when the fetch or
	 * parse fails; live-mode onItemClick reads it by list position.
	 */
	List<FoodOrderDto> resOrderDetailsList;
	List<ErrorCls> errorClsList;
	/**
	 * Raw array from Gson, copied element by element into resOrderDetailsList when non-null.
	 */
	FoodOrderDto[] lstFoodOrds;

	TextView title;
	TextView netTotal;

	public String name;
	public String uname;
	public String password;
	public String deviceId;
	/**
	 * onCreate overwrites this starting value with the DemoOrLive preference, which is null when
	 * that key is absent.
	 */
	public String demoOrLive = "novalue";
	public String token;
    public String locId;
	LinearLayout home, logout;
	/**
	 * Fetch target built in onCreate; getJsonFromUrl requests this field.
	 */
	public String URL;
	public String data;
	Button click;
	public String url_orders;
	public String gen_url;
	/**
	 * Created in onPreExecute and dismissed in onPostExecute of each GetJSONTask run.
	 */
	ProgressDialog pDialog;
	public String db_path;

	static ArrayList<HashMap<String, String>> customlist = new ArrayList<HashMap<String, String>>();

	@SuppressLint("NewApi")
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.orders_pending_list);

			//--- Set the Font of TextViews
			netTotal = (TextView)findViewById(R.id.txtNetTotalRupee);

			// The net total label below uses a backtick, which is drawn with this asset font in
			// bold.
			Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
			netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
			netTotal.setText("Net Total (`)");
			//--- Set the Font of TextViews

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

			//    --Fetch USERNAME,PASSWORD AND LOCATION FROM PREFRANCENCE--
			data = prefs.getString("LOC_CD", null);
			name = prefs.getString("Title", null);
			uname = prefs.getString("UserName", null);
			password = prefs.getString("Password", null);
			deviceId = prefs.getString("AndroidDeciveId", null);
			demoOrLive = prefs.getString("DemoOrLive", null);
			token =prefs.getString("Token",null);
			locId = prefs.getString("Loc_Id",null);
			// Base address for the reports request; the path segments are appended in the live
			// branch below.
			gen_url = WebServiceClient.base_url_new;
			db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";

			listView = (ListView) findViewById(R.id.listViewOrdersPending);
			title = (TextView)findViewById(R.id.toptitle);

			// Concatenation turns a missing Title preference into the text "null - Future Pending
			// Orders".
			title.setText(name + " - Future Pending Orders");
			//set onItemClick listener to the list view
			listView.setOnItemClickListener(this);

			home = (LinearLayout) findViewById(R.id.home);
			logout = (LinearLayout) findViewById(R.id.logout);

			//------- Home Button--------
			home.setOnClickListener(new View.OnClickListener() {

				@Override
					public void onClick(View arg0) {
						// 300 ms fade-in on the pressed control as touch feedback, while
						// HomeActivity starts immediately.
						AlphaAnimation alpha = new AlphaAnimation(0F, 1F); 
						alpha.setDuration(300); 
						home.startAnimation(alpha);

						//--Here Second Activity Start--
						Intent i = new Intent(OrdersPendingActivity.this, HomeActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
						// Finishing keeps this list off the back stack once the user goes home.
						finish();
						//--Here Second Activity Start--
					}
			});
			//------- Home Button--------

			//------- Logout Button--------
			logout.setOnClickListener(new View.OnClickListener() {

				@Override
					public void onClick(View v) {
						AlphaAnimation alpha = new AlphaAnimation(0F, 1F); 
						alpha.setDuration(300); 
						logout.startAnimation(alpha);

						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OrdersPendingActivity.this);

						// set title
						alertDialogBuilder.setTitle("Alert!!");
						alertDialogBuilder.setIcon(R.drawable.alert_80);
						// set dialog message
						alertDialogBuilder
							.setMessage("Are you sure you want to Logout..!!")
							.setCancelable(false)
							.setPositiveButton("Logout",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int id) {

									Intent i = new Intent(OrdersPendingActivity.this, LoginActivity.class);

									//----clear data from prefrances---
									SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
									SharedPreferences.Editor editor = prefs.edit();
									// Clears every preference key, DemoOrLive included; commit()
									// writes synchronously, so the keys are gone before
									// LoginActivity starts.
									editor.clear();
									editor.commit();
									//----clear data from prefrances---

									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									// CLEAR_TOP plus NEW_TASK make LoginActivity the root, so Back
									// cannot reopen the order screens.
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

									//--- Delete the database file---
									File file = new File(db_path);
									// The delete result is not checked; logout continues even if
									// the file was absent.
									file.delete();
									//--- Delete the database file---

									startActivity(i);
									overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
									finish();
								}
							})

							.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int id) {
									// if this button is clicked, just close
									// the dialog box and do nothing
									dialog.cancel();
								}
							});

						// create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();

						// show it
						alertDialog.show();
					}
			});
			//------- Logout Button--------

			/**
			 * this code for testing if user admin or demo
			 * if user admin this code genrateUrl and connect to WebService and get data from service
			 * if user demo this code displays demo data
			 * 
			 * ****/
			if(demoOrLive.equalsIgnoreCase("demo"))
			{
				// The demo branch requires the DemoOrLive preference to be set, since
				// equalsIgnoreCase on a null value would throw; it shows the model's entries
				// without any network call.
				PendingOrdersModel.LoadModel();
				String[] ids = new String[PendingOrdersModel.pending.size()];
				// Ids are 1-based strings, one per model entry; for three entries ids is {"1",
				// "2", "3"}.
				for (int i = 0; i < ids.length; i++) {
					ids[i] = Integer.toString((i +1));

				}

				PendingOrderAdapter adapter = new PendingOrderAdapter(this, R.layout.list_item_order, ids);
				listView.setAdapter(adapter);
			}
			else
			{
				//---create URL---
				StringBuffer sb = new StringBuffer();		
				// For LOC_CD "Main St" the result is base_url_new + "reports/Main
				// St/orders/pending", escaped below to "reports/Main%20St/orders/pending"; a
				// missing LOC_CD appends the text "null".
				sb.append(gen_url);
				sb.append("reports/");
                sb.append(data);
                sb.append("/orders/");
                sb.append("pending");
				tempURL = sb.toString();
				// Only spaces are escaped; other characters in the location code pass through
				// unchanged.
				URL = tempURL.replaceAll(" ", "%20");

				// The task runs asynchronously, so onCreate returns before the list is filled, and
				// resOrderDetailsList stays null until doInBackground succeeds.
				GetJSONTask task = new GetJSONTask(this);
				task.execute(new String[] { URL });		
				//---create URL---
			}

		}

	public String tempURL;

	@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

			// Uses the mode read in onCreate and refreshed in onResume; a null DemoOrLive would
			// throw here too.
			if(demoOrLive.equalsIgnoreCase("demo"))
			{
				//Demo View Activity
				Intent i = new Intent(OrdersPendingActivity.this, ViewOrderDetailActivity2.class);

				/**
				 * if arg2==0 for pos.selectedItemPosition()==0 first Item Selected like that.
				 * 
				 * ***/
				if(arg2==0)
				{
					// Demo rows 0 to 3 each get fixed sample extras; any other position starts the
					// detail screen with no extras.
					i.putExtra("value","first");
					i.putExtra("Name","Alex Doe");
					i.putExtra("NetTotal","1200.00");
					i.putExtra("InvcNo","abc-1234");
				}
				if(arg2==1)
				{
					i.putExtra("value","second");
					i.putExtra("Name","Sam Roe");
					i.putExtra("NetTotal","480.00");
					i.putExtra("InvcNo","abc-1235");
				}
				if(arg2==2)
				{
					i.putExtra("value","third");
					i.putExtra("Name","Lee Moe");
					i.putExtra("NetTotal","2143.00");
					i.putExtra("InvcNo","abc-1236");
				}
				if(arg2==3)
				{
					i.putExtra("value","fourth");
					i.putExtra("Name","Kim Poe");
					i.putExtra("NetTotal","3124.00");
					i.putExtra("InvcNo","abc-1237");
				}

				// Unlike the home button, this does not finish, so Back from the details returns
				// to this list.
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
			}
			else
			{
				//Live View Activity

				Intent i = new Intent(OrdersPendingActivity.this, ViewOrderDetailActivity2.class);
				// The position indexes the list from the last successful fetch, so it must match
				// the adapter built from that list.
				FoodOrderDto resOrderDetails = resOrderDetailsList.get(arg2);
				// Passing the DTO as an extra requires FoodOrderDto to be Serializable or
				// Parcelable for this putExtra overload to compile.
				i.putExtra("OrderDataObj",resOrderDetails);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
			}
		}

	@Override
		protected void onResume() {
			// Runs after onCreate on first launch and on each return to this screen. It re-reads
			// the preferences and resets the title and font, but starts no new fetch, so the list
			// keeps the result of the last fetch.
			super.onResume();

			//--- Set the Font of TextViews
			netTotal = (TextView)findViewById(R.id.txtNetTotalRupee);

			Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
			netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
			netTotal.setText("Net Total (`)");
			//--- Set the Font of TextViews

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

			//    --Fetch USERNAME,PASSWORD AND LOCATION FROM PREFRANCENCE--
			data = prefs.getString("LOC_CD", null);
			name = prefs.getString("Title", null);
			uname = prefs.getString("UserName", null);
			password = prefs.getString("Password", null);
			deviceId = prefs.getString("AndroidDeciveId", null);
			demoOrLive = prefs.getString("DemoOrLive", null);
			locId = prefs.getString("Loc_Id",null);
			title.setText(name + " - Future Pending Orders");
		}

	@SuppressLint("NewApi")
		private class GetJSONTask extends AsyncTask<String, Void, List<FoodOrderDto>> {
			/**
			 * Starts as "http404", becomes "ok" on an HTTP 200 response, and becomes empty on any
			 * failure; onPostExecute checks only for the empty value.
			 */
			String httpFlag ="http404";
			private Activity context;

			public GetJSONTask(Activity context) {
				// Used as the adapter's context when onPostExecute builds the list.
				this.context = context;
			}

			@Override
				protected void onPreExecute()
				{
					// before executing doInBackground(), show a progressdialog.
					pDialog = new ProgressDialog(OrdersPendingActivity.this);
					// The dialog stays up until onPostExecute, covering the full request, which
					// can take up to the 40-second timeouts below.
					pDialog.setTitle("Loading....");
					pDialog.setMessage("Please wait...");
					pDialog.show();
					super.onPreExecute();

				}

			@Override
				protected void onPostExecute(List<FoodOrderDto> resOrderDetailsList) {

					//after executing doInBackground(),dismiss that progressdialog
					//then display data into listview.
					pDialog.dismiss();

					// Empty flag means no usable response. This can come from a non-200 status, an
					// exception, or an unparseable or null body. The list is left untouched and
					// Service_unavailable opens over this screen.
					if(httpFlag.length()==0)
					{
						Intent intent = new Intent(OrdersPendingActivity.this, Service_unavailable.class);
						startActivity(intent);
					}
					else
					{
						listView.invalidateViews();
						// On success, the parameter is the same list doInBackground stored in the
						// activity field, so adapter rows and onItemClick positions line up.
						listViewAdapter = new ResOrderDetailsAdapter_2(context, resOrderDetailsList);
						listView.setAdapter(listViewAdapter);
						// A successful empty JSON array gives zero rows, so this screen hands over
						// to NoOrderActivity and finishes.
						if (listView.getCount() == 0) {
							Intent i = new Intent(OrdersPendingActivity.this, NoOrderActivity.class);
							// The empty-string prefix turns a null name into "null" rather than
							// passing a null extra.
							i.putExtra("Title", "" + name);
							i.putExtra("Message", "Currently, there are no orders.");
							startActivity(i);
							overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
							finish();
						}
					}

				}

			/**
			 * Returns the response body only for HTTP 200 and sets httpFlag to match. Every
			 * exception is caught and printed, so any failure returns null and leaves the flag
			 * unchanged.
			 */
			private String getJsonFromUrl(String urlString) {
				String json = null;
				DefaultHttpClient httpClient = null;

				try
				{
					HttpParams httpParameters = new BasicHttpParams();

					// Set the timeout in milliseconds until a connection is established.
					// The default value is zero, that means the timeout is not used.
					int timeoutConnection = 40000;
					// 40 s to establish the connection, 40 s of silence allowed while reading, and
					// 10 s to obtain a connection from the manager.
					HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
					int timeoutSocket = 40000;
					ConnManagerParams.setTimeout(httpParameters, 10000);
					// Set the default socket timeout (SO_TIMEOUT)
					// in milliseconds which is the timeout for waiting for data.
					HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
					httpClient = new DefaultHttpClient(httpParameters);

					HttpGet httpGet = new HttpGet(URL);
					// Blocking call; this is safe only because it runs inside doInBackground.
					HttpResponse httpResponse = httpClient.execute(httpGet);

					// Any non-200 status, even another 2xx, counts as failure and leaves json null.
					if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
					{
						httpFlag = "";
					} 
					else
					{
						httpFlag = "ok";
						HttpEntity httpEntity = httpResponse.getEntity();
						// Reads the whole body into a string using the entity's declared charset,
						// or the library default when none is declared.
						json = EntityUtils.toString(httpEntity);
					}
				} 
				catch (SocketTimeoutException ste)
				{
					ste.printStackTrace();
					// A failure leaves json null, and onPostExecute then opens the unavailable
					// screen.
				}
				catch (ConnectTimeoutException cte) {
					cte.printStackTrace();
				}
				catch (NullPointerException npe) {
					npe.printStackTrace();
				}
				catch (UnsupportedEncodingException e)
				{
					e.printStackTrace();
				}
				catch (ClientProtocolException e)
				{
					e.printStackTrace();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					if (httpClient != null)
					{
						// Runs on every path, success or exception, so each request's connections
						// are released; a new client is built per call.
						httpClient.getConnectionManager().shutdown();
					}
				}
				return json;
			}

			@Override
				protected List<FoodOrderDto> doInBackground(String... urls) {
					// Clears results from any earlier run first, so a failure leaves null rather
					// than stale orders.
					resOrderDetailsList = null;
					errorClsList = null;
					for (String url : urls)
					{
						// A null body with httpFlag still "http404" comes from an exception before
						// the status check; the test below forces the flag to empty in that case
						// too.
						String json = getJsonFromUrl(url);
						// a failed request leaves no response body to parse
						if(httpFlag.length()==0 || json == null)
						{
							httpFlag = "";
						}
						else
						{
							Gson gson = new Gson();
							
							// A JSON null or malformed body counts as a failed request.
							try
							{
								// Expects a top-level JSON array of orders; a body such as "[]"
								// yields an empty array and so an empty list.
								lstFoodOrds = gson.fromJson(json, FoodOrderDto[].class);
							}
							catch (JsonParseException e)
							{
								lstFoodOrds = null;
							}
							if (lstFoodOrds == null)
							{
								httpFlag = "";
							}
							else
							{
								resOrderDetailsList = new ArrayList<>();
								// Copies the array into a mutable ArrayList; this list object
								// becomes both the return value and the activity field.
								Collections.addAll(resOrderDetailsList, lstFoodOrds);
							}
						    		 
							}
					}
					// With several URLs, each iteration overwrites the result, so only the last
					// one counts; onCreate passes exactly one.
					return resOrderDetailsList;
				}
		}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so the analytics tracker records each visible period
		// of this screen.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
		public void onStop() {
			super.onStop();
			EasyTracker.getInstance(this).activityStop(this);
		}
}
