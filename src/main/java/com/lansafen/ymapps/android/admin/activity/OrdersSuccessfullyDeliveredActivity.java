/*
 * Shows the completed orders for the location code kept in the default shared preferences.
 * onCreate reads the session values and then either fills the list from the demo model or builds a
 * reports URL and starts GetJSONTask. That task fetches the JSON off the main thread, parses it
 * with Gson into FoodOrderDto objects and, back on the UI thread, binds them to the list or opens
 * Service_unavailable or NoOrderActivity. Tapping a row opens ViewOrderDetailActivity with either
 * fixed demo extras or the chosen DTO. The resOrderDetailsList field links the task to the click
 * handler.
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
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.demo.PendingOrderAdapter;
import com.lansafen.ymapps.android.admin.demo.PendingOrdersModel;
import com.lansafen.ymapps.android.admin.model.ErrorCls;
import com.lansafen.ymapps.android.admin.model.ResOrderDetailsHandler_2;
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

/**
 * The activity is its own row click listener, registered on the list in onCreate.
 */
public class OrdersSuccessfullyDeliveredActivity extends Activity implements AdapterView.OnItemClickListener {
	LinearLayout home;
	LinearLayout logout;
	ArrayList<ResOrderDetails_2.ItemDetail> itemDetailList;
	ResOrderDetailsHandler_2 resOrderDetailsHandler;
	List<ErrorCls> errorClsList;
	/**
	 * Copied from WebServiceClient.base_url_new in onCreate and used as the prefix of the report
	 * URL.
	 */
	public String gen_url;
	FoodOrderDto[] lstFoodOrds;
	/**
	 * Written by GetJSONTask.doInBackground and read by onItemClick in live mode. It is null until
	 * a load succeeds and is reset to null at the start of every run.
	 */
	List<FoodOrderDto> resOrderDetailsList;
	
	public String tempURL;
	public String URL;
	ListView listView;
	public String uname;
	public String password;
	public String deviceId;
	public String db_path;
	/**
	 * Overwritten from the DemoOrLive preference in onCreate and onResume. Only a case-insensitive
	 * "demo" selects the demo path; any other value takes the live path.
	 */
	public String demoOrLive = "novalue";
	public String data;
	public String name;
	public String token;
	public String locId;
	TextView title;
	TextView netTotal;
	
	ProgressDialog pDialog;
	ResOrderDetailsAdapter_2 listViewAdapter;
	static ArrayList<HashMap<String, String>> customlist = new ArrayList<HashMap<String, String>>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.orders_successfully_delivered_list);
		
		netTotal = (TextView) findViewById(R.id.txtNetTotalRupee);			
		Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(),"fonts/Rupee_Foradian.ttf");
		netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
		netTotal.setText("Net Total (`)");		
				
		listView = (ListView)findViewById(R.id.listViewSuccess);
		listView.setOnItemClickListener(this);
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The LOC_CD value becomes a path segment of the report URL built below.
		data = prefs.getString("LOC_CD", null);			
		name = prefs.getString("Title", null);	
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId",null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		token = prefs.getString("Token", null);
		locId = prefs.getString("Loc_Id", null);
		
		gen_url = WebServiceClient.base_url_new;
		// Path of the app's local SQLite file. The logout handler deletes it.
		db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";
		
		title = (TextView)findViewById(R.id.toptitle);
		title.setText(name+" - Successfully Delivered Orders");
		home = (LinearLayout)findViewById(R.id.home);
		logout = (LinearLayout)findViewById(R.id.logout);
		listView = (ListView)findViewById(R.id.listViewSuccess);
		
		//Home button Click Event
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AlphaAnimation alpha = new AlphaAnimation(0, 1);
				alpha.setDuration(300);
				home.startAnimation(alpha);
				Intent i = new Intent(OrdersSuccessfullyDeliveredActivity.this,HomeActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}
		});
		
		//Logout button Click Event
		logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AlphaAnimation alpha = new AlphaAnimation(0, 1);
				alpha.setDuration(300);
				logout.startAnimation(alpha);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OrdersSuccessfullyDeliveredActivity.this);
				alertDialogBuilder.setTitle("Alert!!");
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				alertDialogBuilder.setMessage("Are you sure you want to Logout..!!")
				.setCancelable(false).setPositiveButton("Logout",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog,final int id) {
						Intent i = new Intent(OrdersSuccessfullyDeliveredActivity.this,LoginActivity.class);
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = prefs.edit();
						// clear removes every key in the default preferences, including the
						// credentials and the token. commit writes synchronously, so the keys are
						// gone before LoginActivity starts.
						editor.clear();
						editor.commit();
						// With CLEAR_TOP, if LoginActivity is already in the task, the activities
						// above it are finished instead of a second login screen being stacked.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						File file = new File(db_path);
						// The boolean result is ignored, so a missing file does not stop the
						// logout.
						file.delete();
						startActivity(i);
						overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
						finish();
					}
				}).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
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
		
		//load listView content with demo pojo 
		if(demoOrLive.equalsIgnoreCase("demo")){
		// LoadModel fills PendingOrdersModel.pending. The ids are 1-based labels, so a model of
		// four orders gives "1" to "4".
		PendingOrdersModel.LoadModel();
		String[] ids = new String[PendingOrdersModel.pending.size()];
		for(int i = 0; i < ids.length; i++){
			ids[i] = Integer.toString(i+1);
		}
		PendingOrderAdapter adapter = new PendingOrderAdapter(this, R.layout.list_item_order, ids);
		listView.setAdapter(adapter);
		}
		else{
			// The URL is the base URL followed by "reports/", the location code and
			// "/orders/completed". Only spaces are escaped, so a code "A B" becomes
			// "reports/A%20B/orders/completed".
			StringBuffer sb = new StringBuffer();
			sb.append(gen_url);
			sb.append("reports/");
			sb.append(data);
			sb.append("/orders/");
			sb.append("completed");
			tempURL = sb.toString();
			URL = tempURL.replaceAll(" ", "%20");
			// The task keeps this activity as the context for the list adapter it creates.
			GetJSONTask task = new GetJSONTask(this);
			task.execute(new String[] {URL});
		}

	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		if(demoOrLive.equalsIgnoreCase("demo")){
			Intent i = new Intent(this, ViewOrderDetailActivity.class);
			// Only positions 0 to 3 get demo extras. A tap on any other position still opens
			// ViewOrderDetailActivity, but with no extras.
			if(arg2==0)
			{
				i.putExtra("value","first");
				i.putExtra("Name", "Alex Carter");
				i.putExtra("NetTotal", "1200.00");
				i.putExtra("InvcNo", "abc-1234");
			}
			if(arg2==1)
			{
				i.putExtra("value", "second");
				i.putExtra("Name", "Sam Brooks");
				i.putExtra("NetTotal", "480.00");
				i.putExtra("InvcNo", "abc-1235");
			}
			if(arg2==2)
			{
				i.putExtra("value", "third");
				i.putExtra("Name", "Jordan Lee");
				i.putExtra("NetTotal", "2143.00");
				i.putExtra("InvcNo", "abc-1236");
			}
			if(arg2==3)
			{
				i.putExtra("value", "fourth");
				i.putExtra("Name", "Taylor Reed");
				i.putExtra("NetTotal", "3124.00");
				i.putExtra("InvcNo", "abc-1237");
			}
			
			startActivity(i);
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}
		else{
		// The order for this row comes from the list loaded by GetJSONTask. arg2 is the row
		// position in that list.
		Intent i = new Intent(this, ViewOrderDetailActivity.class);			
			FoodOrderDto resOrderDetails = resOrderDetailsList.get(arg2);
			// The whole DTO travels as one extra under the key OrderDataObj, so the detail screen
			// needs no second request.
			i.putExtra("OrderDataObj", resOrderDetails);
		
		startActivity(i);
		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(),"fonts/Rupee_Foradian.ttf");
		netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
		netTotal.setText("Net Total (`)");		
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		data = prefs.getString("LOC_CD", null);			
		name = prefs.getString("Title", null);	
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId",null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		locId = prefs.getString("Loc_Id", null);
		
		title.setText(name+" - Successfully Delivered Orders");
	}
	
	@Override
	public void onStart() {
		super.onStart();		
		// Paired with activityStop in onStop, so the analytics tracker records each visible period
		// of this screen.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();		
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	private class GetJSONTask extends	AsyncTask<String, Void, List<FoodOrderDto>> {
		
		

		/**
		 * The starting value is non-empty. If the request throws, the flag keeps this value, and
		 * doInBackground relies on json being null to clear it.
		 */
		String httpFlag = "http404";
		private Activity context;
		
		public GetJSONTask(Activity context) {
			this.context = context;			
		}
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the background work starts. onPostExecute dismisses the
			// dialog before any navigation.
			pDialog = new ProgressDialog(OrdersSuccessfullyDeliveredActivity.this);
			pDialog.setTitle("Loading....");
			pDialog.setMessage("Please wait...");
			pDialog.show();
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(List<FoodOrderDto> resOrderDetailsList) {
			pDialog.dismiss();
			// An empty flag means the request failed or got no list of orders, so none is shown.
			if (httpFlag.length() == 0) {
				Intent intent = new Intent(OrdersSuccessfullyDeliveredActivity.this, Service_unavailable.class);
				startActivity(intent);
			} else {

				listView.invalidateViews();
				listViewAdapter = new ResOrderDetailsAdapter_2(context,resOrderDetailsList);
				listView.setAdapter(listViewAdapter);
				// A count of 0 means the server returned an empty array. The activity finishes
				// after opening NoOrderActivity, so Back does not return to an empty list.
				if (listView.getCount() == 0) {
					Intent i = new Intent(OrdersSuccessfullyDeliveredActivity.this, NoOrderActivity.class);
					i.putExtra("Title", ""+name);
					i.putExtra("Message", "Currently, there are no orders.");
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
					finish();
				}
			}
		}

		private String getJsonFromUrl( String urlString) {
			String json = null;
			DefaultHttpClient httpClient = null;
			try {
				HttpParams httpParameters = new BasicHttpParams();
				// ConnManagerParam setTimeout will make sure that
				// a ConnectionPoolTimoutException is thrown
				// if connection is not obtained in this time
				ConnManagerParams.setTimeout(httpParameters, 10000);
				HttpConnectionParams.setConnectionTimeout(httpParameters, 40000);
				HttpConnectionParams.setSoTimeout(httpParameters, 40000);

				httpClient = new DefaultHttpClient(httpParameters);

				HttpGet httpGet = new HttpGet(URL);

				// execute blocks, which is acceptable because this method runs only from
				// doInBackground, off the UI thread.
				HttpResponse httpResponse = httpClient.execute(httpGet);

				int statusCode = httpResponse.getStatusLine().getStatusCode();

				// httpFlag is the only signal to the rest of the task. An empty string means the
				// server answered with something other than 200. "ok" means the body was read. On
				// an exception it keeps its earlier value and json stays null.
				if (statusCode != HttpStatus.SC_OK) {
					httpFlag="";
				}else{
					httpFlag="ok";
				
				HttpEntity httpEntity = httpResponse.getEntity();
				// EntityUtils.toString reads the whole body as text, using the charset from the
				// Content-Type header and ISO-8859-1 when none is given.
				json = EntityUtils.toString(httpEntity);
				}
			}catch(SocketTimeoutException ste){
	        	ste.printStackTrace();
	         }catch(ConnectTimeoutException cte){
	        	cte.printStackTrace();
	         }catch (NullPointerException npe) {
	            npe.printStackTrace();
	        }catch  (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (httpClient != null) {
					// Runs on both success and failure, releasing the client's connections after
					// every request.
					httpClient.getConnectionManager().shutdown();
				}
			}
			return json;
		}

		@Override
		protected List<FoodOrderDto> doInBackground(String... urls) {

			// Resetting the shared fields first keeps a failed load from returning the list of an
			// earlier load.
			resOrderDetailsList = null;
			errorClsList = null;
			int count = urls.length;

			// Each URL overwrites the list, so only the result for the last URL is returned.
			// onCreate passes exactly one.
			for (int i = 0; i < count; i++) {
				
				String url = urls[i];
				String json = getJsonFromUrl(url);
				// A non-200 reply, a failed request or a body that is not a JSON array leaves the
				// list null. onPostExecute then routes to Service_unavailable using the empty flag.
				if (httpFlag.length() == 0 || json == null) {
					httpFlag = "";
				} else {
				  Gson gson = new Gson();
				  try {
					  // Gson returns null for an empty body and throws a JsonParseException
					  // subtype for text that is not an array of orders. Both cases end with a
					  // null array.
					  lstFoodOrds = gson.fromJson(json, FoodOrderDto[].class);
				  } catch (JsonParseException e) {
					  lstFoodOrds = null;
				  }
				  if (lstFoodOrds == null) {
					  httpFlag = "";
				  } else {
					  resOrderDetailsList = new ArrayList<FoodOrderDto>();
					  // Collections.addAll keeps the array's order, so the list holds the orders
					  // in the order the server sent them.
					  Collections.addAll(resOrderDetailsList, lstFoodOrds);
				  }
				}			
			}
			return resOrderDetailsList;
		}
	}

}
