/*
 * Lists today's pending orders for one location and lets staff move an order to a later status.
 * onCreate reads the session from shared preferences. In demo mode it fills the list at once from
 * a local model; in live mode it only prepares the list URL. onResume then starts GetJSONTask,
 * which fetches the orders as JSON, turns them into FoodOrderDto objects with Gson and installs
 * the adapter. A tap opens the order's details. A long press stores the order's fields and calls
 * dialog(), which reads the status choices from a local SQLite file. Save then runs
 * UploadOrderStatusTask, which posts the change, reads the XML reply and, on success, reloads
 * through refreshActivity.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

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

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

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
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The activity is its own row-tap listener. onCreate adds a separate long-press listener whose
 * behaviour depends on demo or live mode.
 */
public class OrdersToBeReadyActivity extends Activity implements  AdapterView.OnItemClickListener{
	ListView listView;
	TextView title, netTotal;
	/**
	 * demoOrLive starts as "novalue", but onCreate and onResume overwrite it from preferences,
	 * where a missing key gives null. URL holds the list address that GetJSONTask's request reads.
	 */
	public String deviceId, gen_url, name, uname, password, URL, token, demoOrLive="novalue";
	/**
	 * data holds the location code from the "LOC_CD" preference and becomes a path segment of the
	 * list URL. db_path points to the SQLite file that holds the status table.
	 */
	String data, tempURL, db_path, locId;

	ResOrderDetailsHandler_2 resOrderDetailsHandler;

	ResOrderDetailsAdapter_2 listViewAdapter;
	/**
	 * This is the same list object handed to the adapter, so a list position indexes the row the
	 * user touched.
	 */
	List<FoodOrderDto> resOrderDetailsList;
	ArrayList<ResOrderDetails_2.ItemDetail> itemDetailList;
	LinearLayout home, logout;
	List<ErrorCls> errorClsList; 
	ProgressDialog pDialog;
	/**
	 * orderIdString and the other order fields below are written by the long-press handler from
	 * the touched order. dialog() and UploadOrderStatusTask read them later.
	 */
	public String orderIdString,orderStatusType;
	/**
	 * "novalue" marks "nothing received yet". The upload's onPostExecute treats a
	 * TokenForStatusString still equal to it as a failure.
	 */
	String orderStatusIdString="novalue",TokenForStatusString = "novalue",msgForStatusString= "novalue";
	/**
	 * These lists are static, so every instance shares them; doInBackground replaces both on each
	 * upload.
	 */
	public static List<String> msgForStatus,tokenForStatus; 
	SQLiteDatabase db;
	/**
	 * pg belongs to UploadOrderStatusTask and pDialog to GetJSONTask, so the two tasks' progress
	 * dialogs never share a field.
	 */
	ProgressDialog pg;
	int position;
	public String customerNameString="novalue";
	/**
	 * Three values steer onResume on the schedule path: "yes" at first, "no" after a failed upload
	 * and "yesdone" after a successful one; only "no" skips the reload.
	 */
	public String getSuccessReport="yes";
	String statusIdForXml="novalue";
	String invoiceNoString ="novalue";
	/**
	 * dialog() refills these from the status table in cursor order: id, display name and sequence
	 * number at the same index, one entry per row.
	 */
	static List<String> statusId;
	static List<String> statusName; 
	static List<String> seqNo;
	/**
	 * Slot N holds the name of the Nth row read, for N from 1 to 12, and rows past the twelfth are
	 * dropped. These fields are never reset, so a slot with no row in a later call keeps its
	 * earlier value, or null.
	 */
	String statusType1,statusType2,statusType3,statusType4,statusType5,statusType6,
	statusType7,statusType8,statusType9,statusType10,statusType11,statusType12;

	/**
	 * statusidN pairs with statusTypeN, and the Save handler copies one of the first ten into
	 * statusIdForXml.
	 */
	String statusid1,statusid2,statusid3,statusid4,statusid5,statusid6,
	statusid7,statusid8,statusid9,statusid10,statusid11,statusid12;
	WebServiceClient client = new WebServiceClient();
	/**
	 * Gson fills this array, and doInBackground copies it into a fresh list.
	 */
	FoodOrderDto[] lstFoodOrds;

	static ArrayList<HashMap<String, String>> customlist = new ArrayList<HashMap<String, String>>();
	/**
	 * The live list is not fetched here: onResume runs right after onCreate and starts the first
	 * GetJSONTask.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.order_to_be_ready_list);
		netTotal = (TextView) findViewById(R.id.txtNetTotalRupee);
		Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
		netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
		netTotal.setText("Net Total (`)");
		listView = (ListView) findViewById(R.id.listViewReady);
		listView.setLongClickable(true);
		listView.setOnItemClickListener(this);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Keys are read with a null default. demoOrLive here, and WhichActivity in onResume, are
		// dereferenced without a check, so login must have stored them.
		data = prefs.getString("LOC_CD", null);
		name = prefs.getString("Title", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		orderStatusType = prefs.getString("DataBaseOrderStatus", null);
		token = prefs.getString("Token", null);
		locId = prefs.getString("Loc_Id", null);
		
		gen_url =WebServiceClient.base_url_new;
		// This gives the app's files directory plus "/ymappsadmin.sqlite", which is the file
		// dialog() opens and logout deletes.
		db_path = getFilesDir().getPath() + File.separator + "ymappsadmin"+".sqlite";

		title = (TextView) findViewById(R.id.toptitle);
		title.setText(name + " - Today's Pending Orders");
		home = (LinearLayout) findViewById(R.id.home);
		logout = (LinearLayout) findViewById(R.id.logout);
		// Home starts HomeActivity and finishes this one, so it is not left on the back stack.
		home.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setDuration(300);
				home.startAnimation(alpha);

				Intent i = new Intent(OrdersToBeReadyActivity.this, HomeActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}
		});
		// Logout asks for confirmation first; the dialog is not cancelable, so only its two
		// buttons close it.
		logout.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setDuration(300);
				logout.startAnimation(alpha);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OrdersToBeReadyActivity.this);
				// set title
				alertDialogBuilder.setTitle("Alert!!");
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				// set dialog message
				alertDialogBuilder.setMessage("Are you sure you want to Logout..!!").setCancelable(false).setPositiveButton("Logout",new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int id)
					{
						Intent i = new Intent(OrdersToBeReadyActivity.this, LoginActivity.class);
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = prefs.edit();
						// Clearing every preference removes the stored session, including the
						// token and mode that onCreate and onResume read.
						editor.clear();
						editor.commit();
						// CLEAR_TOP removes any activities above an existing LoginActivity in its
						// task, and finish() below removes this one as well.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// This is the file that dialog() opens. Deleting it removes the cached
						// status table along with the cleared preferences.
						File file = new File(db_path);
						file.delete();
						startActivity(i);
						overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
						finish();

					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						// if this button is clicked, just close
						// the dialog box and do nothing
						dialog.cancel();
					}
				});

				AlertDialog alertDialog = alertDialogBuilder.create();
				// show alert
				alertDialog.show();

			}
		});
		// In demo mode the row ids are just "1" to n for the n entries the model loaded; for
		// example, four pending orders give {"1","2","3","4"}.
		if(demoOrLive.equalsIgnoreCase("demo")){
			PendingOrdersModel.LoadModel();
			String[] ids = new String[PendingOrdersModel.pending.size()];
			for(int i = 0; i<ids.length; i++){
				ids[i]=Integer.toString(i+1);
			}
			PendingOrderAdapter adapter = new PendingOrderAdapter(this,R.layout.list_item_order, ids);
			listView.setAdapter(adapter);
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					// Demo orders cannot be changed, so the long press only shows a toast, and
					// returning true consumes it.
					Toast.makeText(getBaseContext(),"You cannot change order status with demo account login..", Toast.LENGTH_LONG).show();           
					return true;
				}
			});
		}
		else{
			// With location code "LOC 1" the path ends "reports/LOC%201/orders/ordtobedelvtoday".
			// replaceAll encodes only spaces. refreshActivity and onResume build the same string.
			StringBuffer sb = new StringBuffer();
			sb.append(gen_url).append("reports/").append(data).append("/orders/").append("ordtobedelvtoday");

			tempURL = sb.toString();
			URL = tempURL.replaceAll(" ", "%20");
			// The handler copies the touched order into the shared fields before dialog() reads
			// orderStatusIdString. Returning true consumes the press, so no tap follows.
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					position = arg2;
					// Uses the list filled by GetJSONTask. A long press before the first load
					// finishes would index a null list.
					FoodOrderDto resOrderDetails = resOrderDetailsList.get(arg2);
					// Concatenating with "" turns the id into its string form, which the upload
					// URL uses.
					orderIdString = resOrderDetails.getOrderId()+"";
					customerNameString =resOrderDetails.getCustomerName();
					invoiceNoString=resOrderDetails.getInvoiceNo();
					orderStatusIdString = resOrderDetails.getOrderStatus();
					dialog();
					return true;
				}
			});
		}
	}
	/**
	 * A tap opens ViewOrderDetailActivity. In demo mode positions 0 to 3 get fixed extras, and any
	 * other position starts it without extras. In live mode the whole FoodOrderDto goes in as
	 * "OrderDataObj", which putExtra accepts only for a Serializable or Parcelable type.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {    

		if(demoOrLive.equalsIgnoreCase("demo"))
		{
			Intent i = new Intent(OrdersToBeReadyActivity.this,ViewOrderDetailActivity.class);
			// These ifs are separate, not else-if, but the positions exclude each other, so at
			// most one runs.
			if(arg2==0)
			{
				i.putExtra("value", "first");
				i.putExtra("Name", "Karan Mehta");
				i.putExtra("NetTotal", "1200.00");
				i.putExtra("InvcNo", "abc-1234");
			}
			if(arg2==1)
			{
				i.putExtra("value", "second");
				i.putExtra("Name", "Vikas Rao");
				i.putExtra("NetTotal", "480.00");
				i.putExtra("InvcNo", "abc-1235");
			}
			if(arg2==2)
			{
				i.putExtra("value", "third");
				i.putExtra("Name", "Nitin Desai");
				i.putExtra("NetTotal", "2143.00");
				i.putExtra("InvcNo", "abc-1236");
			}
			if(arg2==3)
			{
				i.putExtra("value", "fourth");
				i.putExtra("Name", "Pooja Verma");
				i.putExtra("NetTotal", "3124.00");
				i.putExtra("InvcNo", "abc-1237");
			}
			startActivity(i);
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}
		else
		{
			Intent i = new Intent(OrdersToBeReadyActivity.this,ViewOrderDetailActivity.class);
			FoodOrderDto resOrderDetails = resOrderDetailsList.get(arg2);
			i.putExtra("OrderDataObj", resOrderDetails);
			startActivity(i);
			overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		}
	}
	/**
	 * Builds the status dialog for the order stored by the long press. It reads the status table,
	 * labels up to ten radio buttons and hides the statuses before the current one. On Save it
	 * sends the chosen status id. If reading the table fails, it shows a toast and returns without
	 * showing the dialog.
	 */
	public void dialog() {
		// creating dialog object for the status change on listview item long click
		final Dialog dialog = new Dialog(OrdersToBeReadyActivity.this,R.style.DialogSlideAnim);
		dialog.setContentView(R.layout.order_status_type);
		dialog.setTitle("Status Type");
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		RadioButton rbInProcess =(RadioButton) dialog.findViewById(R.id.rbInProcess);
		RadioButton rbConfirmed =(RadioButton) dialog.findViewById(R.id.rbConfirmed);
		RadioButton rbInKitchen =(RadioButton) dialog.findViewById(R.id.rbInKitchen);
		RadioButton rbProcessing =(RadioButton) dialog.findViewById(R.id.rbProcessing);
		RadioButton rbReadyForDispatched =(RadioButton) dialog.findViewById(R.id.rbReadyForDispatched);
		RadioButton rbDispatched =(RadioButton) dialog.findViewById(R.id.rbDispatched);
		RadioButton rbInTransit =(RadioButton) dialog.findViewById(R.id.rbInTransit);
		RadioButton rbDeliveredOrPickUp =(RadioButton) dialog.findViewById(R.id.rbDeliveredOrPickUp);
		RadioButton rbReversed =(RadioButton) dialog.findViewById(R.id.rbReversed);
		RadioButton rbCancelled =(RadioButton) dialog.findViewById(R.id.rbCancelled);

		TextView txt1 = (TextView)dialog. findViewById(R.id.txt1);
		TextView txt2 = (TextView)dialog. findViewById(R.id.txt2);
		TextView txt3 = (TextView)dialog. findViewById(R.id.txt3);
		TextView txt4 = (TextView)dialog. findViewById(R.id.txt4);
		TextView txt5 = (TextView)dialog. findViewById(R.id.txt5);
		TextView txt6 = (TextView)dialog. findViewById(R.id.txt6);
		TextView txt7 = (TextView)dialog. findViewById(R.id.txt7);
		TextView txt8 = (TextView)dialog. findViewById(R.id.txt8);
		TextView txt9 = (TextView)dialog. findViewById(R.id.txt9);


		Button save = (Button) dialog.findViewById(R.id.btnSave);
		Button cancel = (Button) dialog.findViewById(R.id.btnCancel);

		// These lists are new on each call, so rows from an earlier call never carry over into
		// them.
		statusId = new ArrayList<String>();
		statusName = new ArrayList<String>();
		seqNo = new ArrayList<String>();

		// openOrCreateDatabase creates an empty file when none exists, for example after logout
		// deleted it. The query then fails for lack of the table, and the catch runs. The table
		// name comes from the "DataBaseOrderStatus" preference, and with no order clause the rows
		// arrive in the table's own order.
		db =SQLiteDatabase.openOrCreateDatabase(db_path, null);
		String [] columns = {"ordStsId","ordSts","seqNo"};
		try{
			Cursor mycur=db.query(orderStatusType, columns, null, null, null, null, null);

			int itemStatusId = mycur.getColumnIndex("ordStsId");
			int  itemStatus = mycur.getColumnIndex("ordSts");
			int  itemSeqNo = mycur.getColumnIndex("seqNo");
			mycur.getCount();
			
			// The cursor starts before the first row, so an empty table leaves all three lists
			// empty and the loop below does nothing.
			while(mycur.moveToNext())
			{
				statusId.add(mycur.getString(itemStatusId));
				statusName.add(mycur.getString(itemStatus));
				seqNo.add(mycur.getString(itemSeqNo));
			}
			mycur.close();
			
			// Index i goes to slot i+1: row 0 fills statusType1 and statusid1, row 11 fills
			// statusType12 and statusid12, and rows from index 12 on are skipped.
			for(int i=0;i<statusId.size();i++)
			{
				if(i== 0){
					statusType1 = statusName.get(i).toString();
					statusid1 = statusId.get(i).toString();
				}else if (i== 1){
					statusType2 = statusName.get(i).toString();
					statusid2 = statusId.get(i).toString();
				}
				else if (i== 2){
					statusType3 = statusName.get(i).toString();
					statusid3 = statusId.get(i).toString();
				}
				else if (i== 3){
					statusType4 = statusName.get(i).toString();
					statusid4 = statusId.get(i).toString();
				}
				else if (i== 4){
					statusType5 = statusName.get(i).toString();
					statusid5 = statusId.get(i).toString();
				}
				else if (i== 5){
					statusType6 = statusName.get(i).toString();
					statusid6 = statusId.get(i).toString();
				}
				else if (i== 6){
					statusType7 = statusName.get(i).toString();
					statusid7 = statusId.get(i).toString();
				}
				else if (i== 7){
					statusType8 = statusName.get(i).toString();
					statusid8 = statusId.get(i).toString();
				}
				else if (i== 8){
					statusType9 = statusName.get(i).toString();
					statusid9 = statusId.get(i).toString();
				}
				else if (i== 9){
					statusType10 = statusName.get(i).toString();
					statusid10 = statusId.get(i).toString();
				}
				else if (i== 10){
					statusType11 = statusName.get(i).toString();
					statusid11 = statusId.get(i).toString();
				}
				else if (i== 11){
					statusType12 = statusName.get(i).toString();
					statusid12 = statusId.get(i).toString();
				}
			}
			mycur.close();
		}catch(Exception e1)
		{
			e1.printStackTrace();
			Toast.makeText(getBaseContext(),"problem fetching details",Toast.LENGTH_SHORT).show();
			// The database is closed on both paths, here before the early return and after the
			// try.
			db.close();
			return;
		}
		db.close();
		// if statements for shifting statuses
		if(orderStatusIdString.equalsIgnoreCase("1")){
			rbInProcess.setChecked(true);
		}else if(orderStatusIdString.equalsIgnoreCase("2")){
			rbConfirmed.setChecked(true);
			rbInProcess.setVisibility(View.GONE);
			txt1.setVisibility(View.GONE);
		}else if(orderStatusIdString.equalsIgnoreCase("3")){
			rbInKitchen.setChecked(true);
			rbInProcess.setVisibility(View.GONE);
			txt1.setVisibility(View.GONE);
			rbConfirmed.setVisibility(View.GONE);
			txt2.setVisibility(View.GONE);

		}else if(orderStatusIdString.equalsIgnoreCase("4")){
			rbProcessing.setChecked(true);
			rbInProcess.setVisibility(View.GONE);
			txt1.setVisibility(View.GONE);
			rbConfirmed.setVisibility(View.GONE);
			txt2.setVisibility(View.GONE);
			rbInKitchen.setVisibility(View.GONE);
			txt3.setVisibility(View.GONE);

		}else if(orderStatusIdString.equalsIgnoreCase("5")){
			rbReadyForDispatched.setChecked(true);
			rbInProcess.setVisibility(View.GONE);
			txt1.setVisibility(View.GONE);
			rbConfirmed.setVisibility(View.GONE);
			txt2.setVisibility(View.GONE);
			rbInKitchen.setVisibility(View.GONE);
			txt3.setVisibility(View.GONE);
			rbProcessing.setVisibility(View.GONE);
			txt4.setVisibility(View.GONE);

		}else if(orderStatusIdString.equalsIgnoreCase("6")){
			rbDispatched.setChecked(true);
			rbInProcess.setVisibility(View.GONE);
			txt1.setVisibility(View.GONE);
			rbConfirmed.setVisibility(View.GONE);
			txt2.setVisibility(View.GONE);
			rbInKitchen.setVisibility(View.GONE);
			txt3.setVisibility(View.GONE);
			rbProcessing.setVisibility(View.GONE);
			txt4.setVisibility(View.GONE);
			rbReadyForDispatched.setVisibility(View.GONE);
			txt5.setVisibility(View.GONE);

		}else if(orderStatusIdString.equalsIgnoreCase("7")){
			rbInTransit.setChecked(true);
			rbInProcess.setVisibility(View.GONE);
			txt1.setVisibility(View.GONE);
			rbConfirmed.setVisibility(View.GONE);
			txt2.setVisibility(View.GONE);
			rbInKitchen.setVisibility(View.GONE);
			txt3.setVisibility(View.GONE);
			rbProcessing.setVisibility(View.GONE);
			txt4.setVisibility(View.GONE);
			rbReadyForDispatched.setVisibility(View.GONE);
			txt5.setVisibility(View.GONE);
			rbDispatched.setVisibility(View.GONE);
			txt6.setVisibility(View.GONE);

		}else if(orderStatusIdString.equalsIgnoreCase("8")){
			rbDeliveredOrPickUp.setChecked(true);
			rbInProcess.setVisibility(View.GONE);
			txt1.setVisibility(View.GONE);
			rbConfirmed.setVisibility(View.GONE);
			txt2.setVisibility(View.GONE);
			rbInKitchen.setVisibility(View.GONE);
			txt3.setVisibility(View.GONE);
			rbProcessing.setVisibility(View.GONE);
			txt4.setVisibility(View.GONE);
			rbReadyForDispatched.setVisibility(View.GONE);
			txt5.setVisibility(View.GONE);
			rbDispatched.setVisibility(View.GONE);
			txt6.setVisibility(View.GONE);
			rbInTransit.setVisibility(View.GONE);
			txt7.setVisibility(View.GONE);

		}else if(orderStatusIdString.equalsIgnoreCase("9")){
			rbReversed.setChecked(true);
			rbInProcess.setVisibility(View.GONE);
			txt1.setVisibility(View.GONE);
			rbConfirmed.setVisibility(View.GONE);
			txt2.setVisibility(View.GONE);
			rbInKitchen.setVisibility(View.GONE);
			txt3.setVisibility(View.GONE);
			rbProcessing.setVisibility(View.GONE);
			txt4.setVisibility(View.GONE);
			rbReadyForDispatched.setVisibility(View.GONE);
			txt5.setVisibility(View.GONE);
			rbDispatched.setVisibility(View.GONE);
			txt6.setVisibility(View.GONE);
			rbInTransit.setVisibility(View.GONE);
			txt7.setVisibility(View.GONE);
			rbDeliveredOrPickUp.setVisibility(View.GONE);
			txt8.setVisibility(View.GONE);

		}else if(orderStatusIdString.equalsIgnoreCase("10")){
			rbCancelled.setChecked(true);
			rbInProcess.setVisibility(View.GONE);
			txt1.setVisibility(View.GONE);
			rbConfirmed.setVisibility(View.GONE);
			txt2.setVisibility(View.GONE);
			rbInKitchen.setVisibility(View.GONE);
			txt3.setVisibility(View.GONE);
			rbProcessing.setVisibility(View.GONE);
			txt4.setVisibility(View.GONE);
			rbReadyForDispatched.setVisibility(View.GONE);
			txt5.setVisibility(View.GONE);
			rbDispatched.setVisibility(View.GONE);
			txt6.setVisibility(View.GONE);
			rbInTransit.setVisibility(View.GONE);
			txt7.setVisibility(View.GONE);
			rbDeliveredOrPickUp.setVisibility(View.GONE);
			txt8.setVisibility(View.GONE);
			rbReversed.setVisibility(View.GONE);
			txt9.setVisibility(View.GONE);
		}

		// Labels come from the first ten rows, and a button without a row gets a null label.
		// Button N sends statusidN, so matching status "N" to the Nth button above holds when the
		// rows come back in the order of those ids.
		rbInProcess.setText(statusType1);
		rbConfirmed.setText(statusType2);
		rbInKitchen.setText(statusType3);
		rbProcessing.setText(statusType4);
		rbReadyForDispatched.setText(statusType5);
		rbDispatched.setText(statusType6);
		rbInTransit.setText(statusType7);
		rbDeliveredOrPickUp.setText(statusType8);
		rbReversed.setText(statusType9);
		rbCancelled.setText(statusType10);	
		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no button checked, the toast appears and dialog.cancel() below still closes
				// the dialog. Otherwise the first checked button in this order wins; for example,
				// rbDispatched sends statusid6.
				if(!(rbInProcess.isChecked() || rbConfirmed.isChecked() || rbInKitchen.isChecked() || rbProcessing.isChecked() || rbReadyForDispatched.isChecked() || rbDispatched.isChecked() || rbInTransit.isChecked() || rbDeliveredOrPickUp.isChecked() || rbReversed.isChecked() || rbCancelled.isChecked()) )
				{
					Toast.makeText(getApplicationContext(),"Please select any of the field", Toast.LENGTH_LONG).show();
				}
				else if(rbInProcess.isChecked())
				{
					statusIdForXml=statusid1;
					uploadFileToServerForOrderStatus();
				}else if(rbConfirmed.isChecked()){
					statusIdForXml=statusid2;
					uploadFileToServerForOrderStatus();
				}else if(rbInKitchen.isChecked()){
					statusIdForXml=statusid3;
					uploadFileToServerForOrderStatus();
				}else if(rbProcessing.isChecked()){
					statusIdForXml=statusid4;
					uploadFileToServerForOrderStatus();				
				}else if(rbReadyForDispatched.isChecked()){
					statusIdForXml=statusid5;
					uploadFileToServerForOrderStatus();
				}else if(rbDispatched.isChecked()){
					statusIdForXml=statusid6;
					uploadFileToServerForOrderStatus();
				}else if(rbInTransit.isChecked()){
					statusIdForXml=statusid7;
					uploadFileToServerForOrderStatus();				
				}else if(rbDeliveredOrPickUp.isChecked()){
					statusIdForXml=statusid8;
					uploadFileToServerForOrderStatus();
				}else if(rbReversed.isChecked()){
					statusIdForXml=statusid9;
					uploadFileToServerForOrderStatus();
				}else if(rbCancelled.isChecked()){
					statusIdForXml=statusid10;
					uploadFileToServerForOrderStatus();				
				}
				// Cancel runs after execute() has already shown the upload's progress dialog,
				// since onPreExecute runs inside execute() on the UI thread.
				dialog.cancel();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}
	/**
	 * Each call starts a new UploadOrderStatusTask, which reads orderIdString and statusIdForXml
	 * in the background, so both must be set before this call.
	 */
	public void uploadFileToServerForOrderStatus()
	{
		UploadOrderStatusTask task = new UploadOrderStatusTask();
		task.execute();
	}
	/**
	 * Sends one status change and reports the result. onPreExecute shows pg. doInBackground posts
	 * the change and reduces the XML reply to TokenForStatusString, and onPostExecute decides
	 * success from that string.
	 */
	private class UploadOrderStatusTask extends AsyncTask<Void,Void,Void> 
	{
		@Override
		protected void onPreExecute() {

			pg = new ProgressDialog(OrdersToBeReadyActivity.this);
			pg.setTitle("Loading....");
			pg.setMessage("Please wait...");
			pg.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// These lists start fresh on every upload, and so does TokenForStatusString, so a
			// failed upload or a reply with no errCode leaves "novalue".
			msgForStatus = new ArrayList<String>();
			tokenForStatus = new ArrayList<String>();
			TokenForStatusString = "novalue";

			// Order 57 with status id 4 and token T gives gen_url + "resadmgen/chngordsts/57/4/T".
			// The parts are joined without any encoding.
			String url = gen_url+"resadmgen/chngordsts/"+orderIdString+"/"+statusIdForXml+"/"+token;
			String result = client.GetResult_post(url);
			// The reply is sorted three ways: empty, one of the markers "cte" or "ste", or a body
			// parsed as XML. The first two open Service_unavailable. GetResult_post must return a
			// non-null string for length() to work.
			if(result.length()!=0)
			{
				if(!(result.equalsIgnoreCase("cte") || result.equalsIgnoreCase("ste")))
				{
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					factory.setNamespaceAware(true);

					// If anything in the parse throws, the matching catch logs it and opens
					// Service_unavailable. TokenForStatusString keeps whatever was set before the
					// failure, so with no errCode read, onPostExecute also reports failure.
					try {
						DocumentBuilder builder = factory.newDocumentBuilder();
						InputSource is = new InputSource(new StringReader(result));
						Document doc = builder.parse(is);
						Element element = doc.getDocumentElement();
						// Every "auth" element below the root counts, and only its direct children
						// named errCode or errMsg, ignoring case, are read.
						NodeList tokenList = element.getElementsByTagName("auth");
						for (int i = 0; i < tokenList.getLength(); i++) {
							Node token = tokenList.item(i);
							NodeList properties = token.getChildNodes();
							for (int j = 0; j < properties.getLength(); j++) {
								Node property = properties.item(j);
								String name = property.getNodeName();
								// Each errCode joins the list, and the string is rebuilt every
								// time. One code "Error" gives "[Error]" and then "Error". Two
								// codes "0" and "Error" give "0, Error", which onPostExecute does
								// not count as a failure.
								if (name.equalsIgnoreCase("errCode")){
									try {
										tokenForStatus.add(property.getFirstChild().getNodeValue());
										TokenForStatusString = tokenForStatus.toString();
										// strip the surrounding brackets of the list's string form
										TokenForStatusString = TokenForStatusString.substring(1, TokenForStatusString.length() - 1);
									} catch (Exception nu) {
										tokenForStatus.add("--NA--");
										nu.printStackTrace();
									}
								} else if (name.equalsIgnoreCase("errMsg")){
									try {
										msgForStatus.add(property.getFirstChild().getNodeValue());
										// msgForStatusString keeps the list's bracketed form;
										// onPostExecute shows its own message and never reads it.
										msgForStatusString = msgForStatus.toString();
									} catch (Exception nu) {
										msgForStatus.add("--NA--");
										nu.printStackTrace();

									}
								}
							}
						}
					} catch (NullPointerException e) 
					{ e.printStackTrace();
					Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
					startActivity(intent);
					} catch (java.net.SocketTimeoutException e) {
						e.printStackTrace();
						Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
						startActivity(intent);
					} catch (ConnectTimeoutException e) 
					{   e.printStackTrace();
					Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
					startActivity(intent);
					}catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
						startActivity(intent);
					} catch (ClientProtocolException e) {
						e.printStackTrace();
						Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
						startActivity(intent);
					} catch (IOException e) {
						e.printStackTrace();
						Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
						Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
						startActivity(intent);
					}
				}
				else
				{
					// A "cte" or "ste" reply skips parsing, so TokenForStatusString stays
					// "novalue". onPostExecute then reports failure as well as this screen
					// opening.
					Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
					startActivity(intent);
				}
			}
			else
			{
				Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
				startActivity(intent);
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			// This runs on the UI thread after doInBackground, and pg is dismissed first whatever
			// the outcome.
			pg.dismiss();
			// Both the bracketed and the stripped form are accepted. An errCode of "Error",
			// ignoring case, or no errCode at all ("novalue") is a failure.
			if(TokenForStatusString.equalsIgnoreCase("Error") || TokenForStatusString.equalsIgnoreCase("[Error]") || TokenForStatusString.equals("[Error]") || TokenForStatusString.equalsIgnoreCase("novalue"))
			{
				// "no" makes onResume on the schedule path skip the reload, so the list keeps its
				// current rows until a later upload succeeds.
				getSuccessReport="no";
				AlertDialog alertDialog = new AlertDialog.Builder(OrdersToBeReadyActivity.this).create();
				alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
				alertDialog.setTitle("Alert!!!");
				alertDialog.setIcon(R.drawable.alert_80);
				// invoiceNoString comes from the order that was long-pressed.
				alertDialog.setMessage("Status for "+invoiceNoString+" could not be changed.. Try again..!!");
				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();
					}
				});
				alertDialog.show();
			}
			else{
				// "yesdone" makes a later onResume on the schedule path reload the list.
				getSuccessReport="yesdone";
				Toast.makeText(getBaseContext(), "Order status changes successfully for customer "+invoiceNoString, Toast.LENGTH_LONG).show();
				// refreshActivity starts a new GetJSONTask so the list shows the server's current
				// state; an empty reply sends the user to NoOrderActivity.
				refreshActivity();
			}
		}
	}
	/**
	 * Rebuilds the same list URL as onCreate, because GetJSONTask reads the URL field rather than
	 * its argument.
	 */
	public void refreshActivity()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(gen_url).append("reports/").append(data).append("/orders/").append("ordtobedelvtoday");
		tempURL = sb.toString();
		URL = tempURL.replaceAll(" ", "%20");
		GetJSONTask task = new GetJSONTask(this);
		task.execute(URL);
	}
	/**
	 * Fetches the order list in the background and installs it on the UI thread. httpFlag carries
	 * the HTTP outcome from the worker to onPostExecute: "ok" for status 200, "" for any other
	 * status, and "http404" left in place when the request threw. A task object runs only once, so
	 * each reload creates a new one and httpFlag starts fresh.
	 */
	private class GetJSONTask extends AsyncTask<String, Void, List<FoodOrderDto>> 
	{
		/**
		 * This is the activity passed in by the caller, and it becomes the adapter's context.
		 */
		private Activity context;
		String httpFlag="http404";
		public GetJSONTask(Activity context) {
			this.context = context;
		}
		@SuppressWarnings("deprecation")
		@Override
		protected void onPreExecute() {
			pDialog = new ProgressDialog(OrdersToBeReadyActivity.this);
			pDialog.setTitle("Loading....");
			pDialog.setMessage("Please wait...");
			pDialog.show();
			super.onPreExecute();
		}
		@Override
		protected void onPostExecute(List<FoodOrderDto> resOrderDetailsList) {
			pDialog.dismiss();
			// An empty flag means the server answered with something other than 200. A failed
			// request leaves "http404"; its catch has already opened Service_unavailable.
			if(httpFlag.length()==0)
			{
				Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
				startActivity(intent);
			}
			else if(httpFlag.equals("ok"))
			{
				// The list field and the adapter are both replaced, so positions used by the tap
				// and long-press handlers refer to the reloaded rows.
				listView.invalidateViews();
				OrdersToBeReadyActivity.this.resOrderDetailsList = resOrderDetailsList;
				listViewAdapter = new ResOrderDetailsAdapter_2(context, resOrderDetailsList);
				listView.setAdapter(listViewAdapter);
				// getCount reads the adapter just set, so zero orders, for example a body of "[]",
				// leaves this screen for NoOrderActivity and finishes it.
				if(listView.getCount() == 0)
				{
					Intent i = new Intent(OrdersToBeReadyActivity.this, NoOrderActivity.class);
					i.putExtra("Title", ""+name);
					i.putExtra("Message", "Currently, there are no orders.");
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
					finish();
				}
			}
		}
		/**
		 * Runs a blocking GET and returns the body only for status 200; otherwise it returns null.
		 * It sets httpFlag as a side effect for doInBackground and onPostExecute.
		 */
		private String getJsonFromUrl(String urlString) {
			String result = null;
			DefaultHttpClient httpClient = null;
			try {
				// Get Response
				HttpParams httpParams = new BasicHttpParams();
				// Timeouts are in milliseconds: 10 seconds to get a connection from the manager,
				// 40 seconds to connect and 40 seconds of silence while reading.
				ConnManagerParams.setTimeout(httpParams, 10000);
				// Set the connection timeout
				HttpConnectionParams.setConnectionTimeout(httpParams, 40000);
				// Set the socket timeout
				HttpConnectionParams.setSoTimeout(httpParams, 40000);
				httpClient = new DefaultHttpClient(httpParams);
				HttpGet httpGet = new HttpGet(URL);
				// execute blocks, so this must stay on the worker thread; Android refuses network
				// calls on the UI thread.
				HttpResponse httpResponse = httpClient.execute(httpGet);
				if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
				{
					httpFlag="";
				} 
				else
				{ 
					httpFlag="ok";
					HttpEntity httpEntity = httpResponse.getEntity();
					result = EntityUtils.toString(httpEntity);
				}
			}catch (java.net.SocketTimeoutException ste) {
				ste.printStackTrace();
				Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
				startActivity(intent);
			}catch (ConnectTimeoutException cte) 
			{   cte.printStackTrace();
			Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
			startActivity(intent);
			}catch (NullPointerException npe) 
			{   npe.printStackTrace();
			Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
			startActivity(intent);
			}catch (UnsupportedEncodingException e) 
			{   e.printStackTrace();
			Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
			startActivity(intent);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (IOException e) {
				e.printStackTrace();
				Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				Intent intent = new Intent(OrdersToBeReadyActivity.this, Service_unavailable.class);
				startActivity(intent);
			} finally {
				// Each call builds its own client, so its connection manager is shut down here on
				// every path.
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
			}
			return result;
		}
		@Override
		protected List<FoodOrderDto> doInBackground(String... urls) {
			// The list is built here and handed to the click handlers' field in onPostExecute, so
			// a reload never clears the list they read.
			List<FoodOrderDto> resOrderDetailsList = null;
			errorClsList = null;
			// Every caller here passes a single URL, so the loop runs once.
			for (String url : urls)
			{
				String json = getJsonFromUrl(url);
				// The empty-flag branch changes nothing; onPostExecute handles that case.
				if(httpFlag.length()==0)
				{
					httpFlag="";
				}
				else if(httpFlag.equals("ok"))
				{
					Gson gson = new Gson();
					// The body is parsed as a JSON array of orders.
					// Only a body that was read is parsed; a failed request leaves the list null.
					lstFoodOrds = gson.fromJson(json, FoodOrderDto[].class);
					resOrderDetailsList = new ArrayList<FoodOrderDto>();
					Collections.addAll(resOrderDetailsList, lstFoodOrds);
				}
			}
			return resOrderDetailsList;
		}
	}
	/**
	 * Runs after onCreate and on every return to this screen. It rereads every preference onCreate
	 * reads except the token, which keeps its onCreate value. In live mode it uses WhichActivity
	 * and getSuccessReport to decide whether to reload the list.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
		netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
		netTotal.setText("Net Total (`)");
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		data = prefs.getString("LOC_CD", null);
		name = prefs.getString("Title", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		orderStatusType = prefs.getString("DataBaseOrderStatus", null);
		String whichActivity = prefs.getString("WhichActivity", null);
		locId = prefs.getString("Loc_Id", null);
		title.setText(name + " - Today's Pending Orders");
		// Demo mode needs nothing here, because onCreate already set the adapter from the local
		// model.
		if(demoOrLive.equalsIgnoreCase("demo"))
		{//done above
		}
		else
		{
			// "schedule" reloads unless the last upload failed ("no"), and "viewOrder" or any
			// other value leaves the list as it is. The first visit, with getSuccessReport still
			// "yes", is where the live list is first fetched.
			if(whichActivity.equalsIgnoreCase("schedule"))
			{
				if(getSuccessReport.equalsIgnoreCase("yes"))
				{
					StringBuffer sb = new StringBuffer();
					sb.append(gen_url).append("reports/").append(data).append("/orders/").append("ordtobedelvtoday");
					tempURL = sb.toString();
					URL = tempURL.replaceAll(" ", "%20");
					GetJSONTask task = new GetJSONTask(this);
					task.execute(URL);
				}
				else if(getSuccessReport.equalsIgnoreCase("yesdone"))
				{
					// The change was sent once already, so only the list is reloaded.
					StringBuffer sb = new StringBuffer();
					sb.append(gen_url).append("reports/").append(data).append("/orders/").append("ordtobedelvtoday");
					tempURL = sb.toString();
					URL = tempURL.replaceAll(" ", "%20");
					GetJSONTask task = new GetJSONTask(this);
					task.execute(URL);
				}
				else if(getSuccessReport.equalsIgnoreCase("no"))
				{

				}
				else
				{
					StringBuffer sb = new StringBuffer();
					sb.append(gen_url).append("reports/").append(data).append("/orders/").append("ordtobedelvtoday");
					tempURL = sb.toString();
					URL = tempURL.replaceAll(" ", "%20");
					GetJSONTask task = new GetJSONTask(this);
					task.execute(URL);
				}
			}
			else if(whichActivity.equalsIgnoreCase("viewOrder"))
			{

			}

		}
	}
	@Override
	public void onStart() {
		super.onStart();
		// EasyTracker records this screen's start for Google Analytics, paired with activityStop
		// in onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	public void onStop() {
		super.onStop();
		// Ends the analytics session that onStart opened for this activity.
		EasyTracker.getInstance(this).activityStop(this);
	}
}
