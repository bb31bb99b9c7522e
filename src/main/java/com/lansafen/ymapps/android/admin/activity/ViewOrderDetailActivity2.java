/*
 * Shows one order's details on a single screen, filled in one of two ways chosen by the DemoOrLive
 * preference. In demo mode, string extras in the intent pick one of four fixed sample orders.
 * Otherwise the intent carries a serialized ResOrderDetails_2 whose customer, item and total
 * fields are formatted into the text views. Item names, quantities and amounts go into three
 * parallel multi-line text views, one line per item, so line i of each column belongs to the same
 * item. The header has a home button, and a logout button that asks for confirmation, wipes stored
 * preferences and the local database file, and returns to login.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.model.ResOrderDetailsHandler_2;
import com.lansafen.ymapps.android.admin.model.ResOrderDetails_2;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ViewOrderDetailActivity2 extends Activity {

	ProgressDialog pDialog;
	LinearLayout home;
	TextView ordId, txtAddress, title, customerAdd, customerEmailId,customerMobNo, orderDate,dateToBeReady,custName,
				netTotal,taxAmount, discAmt,invoiceNo,subTotal,ItemName,quantity,Amt,Amount,deliveryType;
	Button view_detail;
	/**
	 * Replaced in onCreate by the DemoOrLive preference, which gives null when that key is absent.
	 */
	public String demoOrLive = "novalue";
	public String rupee;
	
	String orderIdString;
	String orderStatusIdString;
	String customerNameString;
	String custAddress;
	String custMobileNo;
	String custEmailId;
	String delivery;
	LinearLayout main;
	LinearLayout logout;
	
	ListView listView;
	/**
	 * Column texts built in the live branch by appending one line per item; they start empty so
	 * the first append adds no leading text.
	 */
	public String output1 = "",output2="",output3="";
	
	public ResOrderDetails_2.ItemDetail itemDetail;
	ArrayList<ResOrderDetails_2.ItemDetail> itemDetailList;
	ResOrderDetailsHandler_2 resOrderDetailsHandler;

	/**
	 * Session values read from default preferences in onCreate; of these, only name is used again
	 * in this class, for the title.
	 */
	public String data, name, uname, password, deviceId,token;
	
	/**
	 * Set in onCreate and read later by the logout confirmation to find the database file to
	 * delete.
	 */
	public String db_path;
	/**
	 * Formats money strings through convertValToDecimal in the live branch.
	 */
	Helper helper = new Helper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must run before setContentView, because a window feature cannot be requested after the
		// content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.detail_order_view_2);

		// The database file that the logout handler deletes, in the app's files directory.
		db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";
		home = (LinearLayout) findViewById(R.id.home);
		logout = (LinearLayout) findViewById(R.id.logout);
		orderDate = (TextView) findViewById(R.id.txtOrderDate);
		dateToBeReady = (TextView) findViewById(R.id.txtDateToBeReady);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// Each getString returns null when its key is missing.
		data = prefs.getString("LOC_CD", null);
		name = prefs.getString("Title", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		token = prefs.getString("Token", null);

		title = (TextView) findViewById(R.id.toptitle);
		title.setText(name + " - Order Detail");

		main = (LinearLayout) findViewById(R.id.mainLayout);
		View backgroundimage = findViewById(R.id.mainLayout);
		Drawable background = backgroundimage.getBackground();
		// Alpha runs from 0 to 255, so 230 leaves the layout background about 90% opaque.
		background.setAlpha(230);

		ItemName = (TextView) findViewById(R.id.txtItemName);
		quantity = (TextView) findViewById(R.id.txtQty);
		Amt = (TextView) findViewById(R.id.txtAmt);
		Amount = (TextView) findViewById(R.id.txtAmountRupee);
		custName = (TextView) findViewById(R.id.txtCustomerName);
		netTotal = (TextView) findViewById(R.id.txtNetTotal);
		taxAmount = (TextView) findViewById(R.id.txtTaxAmount);
		discAmt = (TextView) findViewById(R.id.txtDiscAmt);
		invoiceNo = (TextView) findViewById(R.id.txtInvoiceNo);
		subTotal = (TextView) findViewById(R.id.txtSubTotal);
		customerAdd = (TextView) findViewById(R.id.txtCustAddress);
		customerEmailId = (TextView) findViewById(R.id.txtCustEmailId);
		customerMobNo = (TextView) findViewById(R.id.txtCustMobileNo);
		deliveryType = (TextView) findViewById(R.id.txtDelPickUp);
		txtAddress = (TextView) findViewById(R.id.txtAddressText);

		// The DemoOrLive preference must be present, because equalsIgnoreCase is called on it
		// directly. Any value other than demo, in any letter case, takes the live branch.
		if (demoOrLive.equalsIgnoreCase("demo")) {

			Intent intent = getIntent();
			
			rupee = getResources().getString(R.string.Rs);
			// The money views switch to this asset typeface. Each money text starts with a
			// backtick, which is drawn in this typeface.
			Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(),
					"fonts/Rupee_Foradian.ttf");
			
			taxAmount.setTypeface(typeFace_Rupee);
			discAmt.setTypeface(typeFace_Rupee);
			subTotal.setTypeface(typeFace_Rupee);
			Amount.setText("Amount (`)");
			Amount.setTypeface(typeFace_Rupee, Typeface.BOLD);
			netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
			
			// The demo extras are all strings. The value extra selects the sample order; the name,
			// invoice number and net total come from the caller and are shown unformatted.
			String value = intent.getExtras().getString("value");
			String cname = intent.getExtras().getString("Name");
			String invoiceno = intent.getExtras().getString("InvcNo");
			String nettotal = intent.getExtras().getString("NetTotal");
		
			customerAdd.setText(":    12, Sample Plaza, Main Road, Springfield.");
			customerEmailId.setText(":    support@demo-shop.example");
			customerMobNo.setText(":    5550100123");
			deliveryType.setText(":   Delivery");
			
		
			
			// Only first, second, third and fourth are handled. Any other value leaves the totals,
			// dates and item columns at their layout defaults, while the contact and delivery
			// fields above are still filled.
			if(value.toString().equals("first")){
				
				custName.setText(":  "+ cname + " ");
				netTotal.setText(":  `"+ nettotal + " ");
				taxAmount.setText(":  `"+"40.00");
				discAmt.setText(":  `"+"15.00");
				invoiceNo.setText(":  "+ invoiceno + " ");
				subTotal.setText(":  `"+"1175.00");
				dateToBeReady.setText(":   29/09/2013");
				orderDate.setText(":   26/09/2013");
				
				// Each sample column joins its entries with newlines, and all three columns need
				// the same number of lines so the rows stay aligned.
				ItemName.setText("Paneer Chilly Dry" + "\n"
							+"Veg Manchow soup" + "\n"
							+"Spring Rolls" + "\n"
							+"Veg. Kadhai");
				
				quantity.setText("2" +"\n"
						+"2" +"\n"
						+"1" +"\n"
						+"3");
				
				Amt.setText("280.00" +"\n"
						+"140.00" +"\n"
						+"100.00" +"\n"
						+"480.00");
				
				
			}else if(value.toString().equals("second")){
				
				custName.setText(":  "+ cname + " ");
				netTotal.setText(":  `"+ nettotal + " ");
				taxAmount.setText(":  `"+"20.00");
				discAmt.setText(":  `"+"0.00");
				invoiceNo.setText(":  "+ invoiceno + " ");
				subTotal.setText(":  `"+"460.00");
				dateToBeReady.setText(":   28/09/2013");
				orderDate.setText(":   26/09/2013");
				
				ItemName.setText("Pav Bhaji" + "\n"
						+"Paper Dosa");
				
				quantity.setText("2" +"\n"
						+"1");
				
				Amt.setText("180.00" +"\n"
						+"140.00");
			}
			else if(value.toString().equals("third")){
				
				custName.setText(":  "+ cname + " ");
				netTotal.setText(":  `"+ nettotal + " ");
				taxAmount.setText(":  `"+"120.00");
				discAmt.setText(":  `"+"50.00");
				invoiceNo.setText(":  "+ invoiceno + " ");				
				subTotal.setText(":  `"+"2050.00");
				dateToBeReady.setText(":   01/10/2013");
				orderDate.setText(":   26/09/2013");
				
				ItemName.setText("Paneer Butter Masala" + "\n"
						+"Veg Clear soup" + "\n"
						+"Cheese Pasta" + "\n"
						+"Veg. Kadhai" + "\n"
						+"Masala Papad");
				
				quantity.setText("4" +"\n"
						+"3" +"\n"
						+"5" +"\n"
						+"4" +"\n"
						+"8");
				
				Amt.setText("580.00" +"\n"
						+"340.00" +"\n"
						+"800.00" +"\n"
						+"980.00" +"\n"
						+"220.00");				
				
				
			}else if(value.toString().equals("fourth")){
				
				custName.setText(":  "+ cname + " ");
				netTotal.setText(":  `"+ nettotal + " ");
				taxAmount.setText(":  `"+"160.00");
				discAmt.setText(":  `"+"65.00");
				invoiceNo.setText(":  "+ invoiceno + " ");				
				subTotal.setText(":  `"+"3330.00");
				dateToBeReady.setText(":   27/09/2013");
				orderDate.setText(":   26/09/2013");
				
				// The longest sample has 24 names, 24 quantities and 24 amounts, matched line by
				// line.
				ItemName.setText("Idli" + "\n"
								+"Tomato soup" + "\n"
								+"Burger" + "\n"
								+"Dum Aloo" + "\n"
								+"Malai Kofta" + "\n"
								+"Red sauce Pasta" + "\n"
								+"Steamed Rice" + "\n"
								+"Pani Puri" + "\n"
								+"Delhi Chat" + "\n"
								+"Biryani" + "\n"
								+"Italian Pizza" + "\n"
								+"Jain Pizza" + "\n"
								+"Jain Biryani" + "\n"
								+"Extra Cheese" + "\n"
								+"Garlic Bread" + "\n"
								+"Cheese Bread" + "\n"
								+"Tadka Dal" + "\n"
								+"Makhni dal" + "\n"
								+"Idli" + "\n"
								+"Tomato soup" + "\n"
								+"Burger" + "\n"
								+"Dum Aloo" + "\n"
								+"Malai Kofta" + "\n"
								+"Red sauce Pasta");
				quantity.setText("1" +"\n"
								+"2" +"\n"
								+"1" +"\n"
								+"1" +"\n"
								+"1" +"\n"
								+"2" +"\n"
								+"1" +"\n"
								+"2" +"\n"
								+"1" +"\n"
								+"1" +"\n"
								+"1" +"\n"
								+"2" +"\n"
								+"1" +"\n"
								+"2" +"\n"
								+"1" +"\n"
								+"1" +"\n"
								+"1" +"\n"
								+"2" +"\n"
								+"1" +"\n"
								+"2" +"\n"
								+"1" +"\n"
								+"1" +"\n"
								+"1" +"\n"
								+"2");
				
				Amt.setText("280.00" +"\n"
						+"140.00" +"\n"
						+"150.00" +"\n"
						+"120.00" +"\n"
						+"150.00" +"\n"
						+"100.00" +"\n"
						+"280.00" +"\n"
						+"140.00" +"\n"
						+"150.00" +"\n"
						+"120.00" +"\n"
						+"150.00" +"\n"
						+"100.00" +"\n"
						+"280.00" +"\n"
						+"140.00" +"\n"
						+"150.00" +"\n"
						+"120.00" +"\n"
						+"150.00" +"\n"
						+"100.00" +"\n"
						+"280.00" +"\n"
						+"140.00" +"\n"
						+"150.00" +"\n"
						+"120.00" +"\n"
						+"150.00" +"\n"
						+"100.00");
				
			}	
			
		} else {

			Intent intent = getIntent();
			// The caller must store a ResOrderDetails_2 under OrderDataObj. The toString calls
			// below need each of these fields to be non-null.
			ResOrderDetails_2 resOrderDetails_2 = (ResOrderDetails_2) intent.getSerializableExtra("OrderDataObj");
			
			orderIdString = resOrderDetails_2.orderId.toString();
			customerNameString = resOrderDetails_2.customerName.toString();
			orderStatusIdString = resOrderDetails_2.orderStatusId.toString();

			custAddress = resOrderDetails_2.custAddress.toString();
			custMobileNo = resOrderDetails_2.custMobileNo.toString();
			custEmailId = resOrderDetails_2.custEmailId.toString();
			delivery = resOrderDetails_2.delivery.toString();
			
			// Only the text false, in any letter case, means pickup, and pickup hides both the
			// address label and its value. Any other text shows the address.
			if(delivery.equalsIgnoreCase("false")){
				
				deliveryType.setText(":   Pickup");
				txtAddress.setVisibility(View.GONE);
				customerAdd.setVisibility(View.GONE);
			} else {
				deliveryType.setText(":    Delivery");
				
				txtAddress.setText("Address");
				customerAdd.setText(":    " + custAddress);	
			}
			
			customerEmailId.setText(":    " + custEmailId);
			customerMobNo.setText(":    " + custMobileNo);
	
			itemDetailList = resOrderDetails_2.getLstItemDetails();		
			
			// A null or empty item list leaves all three columns at their layout text.
			if (itemDetailList != null && itemDetailList.size() != 0) {
					
				for(int index =0;index<itemDetailList.size();index++){
					itemDetail = itemDetailList.get(index);
									
					// %.20s keeps at most the first 20 characters, so a 25-character itemNo shows
					// only its first 20. The itemNo field, not a name field, fills this column.
					String itemName1 = String.format("%.20s",itemDetailList.get(index).itemNo);
					output1 = output1+""+itemName1 + "\n";
					// Quantity is appended as is, while price goes through
					// helper.convertValToDecimal. Every line, including the last, ends in a
					// newline.
					output2 = output2+itemDetail.quantity + "\n";
					output3 = output3+helper.convertValToDecimal(itemDetail.itemPrice) + "\n";
									
				}
					
				ItemName.setText(output1);
				quantity.setText(output2);
				Amt.setText(output3);
			}
			
			String cname = resOrderDetails_2.customerName;
			String invoiceno = resOrderDetails_2.invoiceNumber;
			String taxamount = resOrderDetails_2.taxAmont;
			String discamt = resOrderDetails_2.dicsountAmount;
			String nettotal = resOrderDetails_2.netTotal;
			String subtotal = resOrderDetails_2.subTotal;
			String ordDate = resOrderDetails_2.orderDate;
			String dateToBeReady1 = resOrderDetails_2.dateToBeReady;
			
			// The order date must have at least 10 characters, starting in yyyy-MM-dd order. Only
			// that prefix is parsed and then shown as dd/MM/yyyy. If parsing fails, date keeps the
			// value from new Date(), so today's date is shown.
			String ndt = ordDate.substring(0,10);
	        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
	        Date date=new Date();
	        try {
	                date=parser.parse(ndt);
	        } catch (ParseException e) {
	                e.printStackTrace();
	        }
	        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
	        String testdt=formatter.format(date);
	        
	        orderDate.setText(":   "+ testdt);
	        
	        
	        // Same conversion for the ready date, with the same fallback to the current date when
	        // parsing fails.
	        String ndt1 = dateToBeReady1.substring(0,10);
	        
	        SimpleDateFormat parser1 = new SimpleDateFormat("yyyy-MM-dd");
	        Date date1=new Date();
	        try {
	                date1=parser1.parse(ndt1);
	        } catch (ParseException e) {
	                e.printStackTrace();
	        }
	        SimpleDateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy");
	        String testdt1=formatter1.format(date1);
	        
	        dateToBeReady.setText(":   "+ testdt1);
			
			
			rupee = getResources().getString(R.string.Rs);
			Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(),
					"fonts/Rupee_Foradian.ttf");
			
			taxAmount.setTypeface(typeFace_Rupee);
			discAmt.setTypeface(typeFace_Rupee);
			subTotal.setTypeface(typeFace_Rupee);
			
			Amount.setText("Amount (`)");
			Amount.setTypeface(typeFace_Rupee, Typeface.BOLD);
			
			custName.setText(":  "+ cname + " ");
			// In this branch every money value goes through helper.convertValToDecimal before the
			// backtick prefix; in the demo branch the net total is shown exactly as passed in.
			netTotal.setText(":  `"+ helper.convertValToDecimal(nettotal) + " ");
			taxAmount.setText(":  `"+helper.convertValToDecimal(taxamount));
			discAmt.setText(":  `"+helper.convertValToDecimal(discamt));
			
			invoiceNo.setText(":  "+ invoiceno + " ");
			subTotal.setText(":  `"+ helper.convertValToDecimal(subtotal));
			
			
			
			netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
		}

		// The fade-in starts on the button, but HomeActivity is started and this activity finishes
		// straight away.
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);

				alpha.setDuration(300);
				home.startAnimation(alpha);

				Intent i = new Intent(ViewOrderDetailActivity2.this,HomeActivity.class);

				startActivity(i);

				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);

				finish();

			}

		});
		logout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setDuration(300);
				logout.startAnimation(alpha);

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						ViewOrderDetailActivity2.this);

				alertDialogBuilder.setTitle("Alert!!");
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				// set dialog message
				alertDialogBuilder
						.setMessage("Are you sure you want to Logout..!!")
						.setCancelable(false)
						.setPositiveButton("Logout",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int id) {

								// Confirming clears every key in default preferences, including
								// the session values read in onCreate, and then deletes the file
								// at db_path. File.delete returns false instead of throwing when
								// it cannot delete, and that result is ignored.
								Intent i = new Intent(ViewOrderDetailActivity2.this,LoginActivity.class);

								SharedPreferences prefs = PreferenceManager
									.getDefaultSharedPreferences(getApplicationContext());

								SharedPreferences.Editor editor = prefs.edit();
								editor.clear();
								editor.commit();

								// CLEAR_TOP drops any activities stacked above an existing
								// LoginActivity; the finish call below also removes this screen.
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

								// deletes a file or directory
								File file=new File(db_path);
								file.delete();

								startActivity(i);

								overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);

								finish();

							}

						})
						.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int id) {
							   // Cancel only dismisses the dialog. Because setCancelable(false) is
							   // set, back and outside taps do not dismiss it.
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

	@Override
	public void onStart() {
		super.onStart();
		// activityStart here and activityStop in onStop are paired, so analytics tracks this
		// screen only while it is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
