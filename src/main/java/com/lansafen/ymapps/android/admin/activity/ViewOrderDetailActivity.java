/*
 * Shows the details of one order, either from fixed sample rows or from an order object passed in
 * the launching intent. onCreate reads session values from the default shared preferences and
 * records this screen under "WhichActivity". When "DemoOrLive" equals "demo", it fills the views
 * from the intent extras "value", "Name", "InvcNo" and "NetTotal" plus hard-coded rows. Otherwise
 * it reads a serialized ResOrderDetails_2 from "OrderDataObj" and builds the item columns from its
 * item list. The footer either returns to HomeActivity or, after confirmation, clears preferences,
 * deletes the local SQLite file and opens LoginActivity; onStart and onStop report visibility to
 * EasyTracker.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Everything is set up in onCreate; only the footer listeners and the tracker callbacks run later.
 */
public class ViewOrderDetailActivity extends Activity {

	LinearLayout home, logout, main;
	TextView title, ItemName, quantity, custName, Amt, Amount, netTotal,
			taxAmount, discAmt, invoiceNo, subTotal, customerAdd,
			customerEmailId, customerMobNo, txtAddress, deliveryType, ordId;
	String gen_url, custAddress, custMobileNo, custEmailId, delivery,
			orderIdString, orderStatusType, orderStatusIdString;

	/**
	 * Session values copied from shared preferences in onCreate; demoOrLive picks between the
	 * sample branch and the data branch.
	 */
	public String data, name, uname, password, deviceId, token;
	/**
	 * Item columns built line by line: output1 holds names, output2 quantities and output3 prices,
	 * so line n of each belongs to the same item.
	 */
	public String output1 = "", output2 = "", output3 = "", rupee;
	public String itemName="";
	public ResOrderDetails_2.ItemDetail itemDetail;
	ArrayList<ResOrderDetails_2.ItemDetail> itemDetailList;
	SQLiteDatabase db;
	ResOrderDetailsHandler_2 resOrderDetailsHandler;
	ProgressDialog pDialog;
	Button view_detail;
	ListView listView;
	String db_path;
	public String demoOrLive = "novalue";
	Helper helper = new Helper();
	String statusid1, statusid2, statusid3, statusid4, statusid5, statusid6,
			statusid7, statusid8, statusid9, statusid10, statusid11, statusid12;
	String statusType1, statusType2, statusType3, statusType4, statusType5,
			statusType6, statusType7, statusType8, statusType9, statusType10,
			statusType11, statusType12;
	String[] myArray = new String[10];
	String statusIdForXml = "novalue";
	WebServiceClient client = new WebServiceClient();
	String TokenForStatusString = "novalue";
	static List<String> statusId;
	static List<String> statusName;
	static List<String> seqNo;
	public static List<String> tokenForStatus;
	public static List<String> msgForStatus;
	String msgForStatusString = "novalue";
	String getSuccessReport = "yes";
	String customerNameString ="novalue";
	ProgressDialog pg;

	/**
	 * The layout must be set before any findViewById call, and all views must be found before
	 * either branch writes text into them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_order_view_1);

		// Path of the local SQLite file that the logout handler deletes.
		db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";

		home = (LinearLayout) findViewById(R.id.home);
		logout = (LinearLayout) findViewById(R.id.logout);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		SharedPreferences.Editor editor = prefs.edit();

		// read stored session values
		data = prefs.getString("LOC_CD", null);
		name = prefs.getString("Title", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		token = prefs.getString("Token", null);

		// commit() writes synchronously, so the key is stored before this screen goes on.
		editor.putString("WhichActivity", "viewOrder");
		editor.commit();

		gen_url = WebServiceClient.base_url_new;
		db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";

		title = (TextView) findViewById(R.id.toptitle);
		title.setText(name + " - Order Detail");

		main = (LinearLayout) findViewById(R.id.mainLayout);
		View backgroundimage = findViewById(R.id.mainLayout);
		Drawable background = backgroundimage.getBackground();
		// Drawable alpha runs from 0 to 255, so 230 leaves the background about 90% opaque.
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
		txtAddress = (TextView) findViewById(R.id.txtAddressText);
		deliveryType = (TextView) findViewById(R.id.txtDelPickUp);

		// equalsIgnoreCase means "Demo" or "DEMO" also take the sample branch; every other value
		// takes the data branch.
		if (demoOrLive.equalsIgnoreCase("demo")) {
			Intent intent = getIntent();
			// The sample branch needs the extra "value" to be one of "first" to "fourth"; any
			// other value leaves the item and amount views untouched.
			String value = intent.getExtras().getString("value");
			String cname = intent.getExtras().getString("Name");
			String invoiceno = intent.getExtras().getString("InvcNo");
			String nettotal = intent.getExtras().getString("NetTotal");

			customerAdd
					.setText(":    12, Sample Plaza, Main Road, Sampletown.");
			customerEmailId.setText(":    support@shop.example");
			customerMobNo.setText(":    5550100000");		
			deliveryType.setText(":   Delivery");

			// Each sample case puts one item per line in ItemName, quantity and Amt, so the three
			// views line up row by row; "first" has four rows.
			if (value.toString().equals("first")) {
				custName.setText(":  " + cname + " ");
				netTotal.setText(":  `" + nettotal + " ");
				taxAmount.setText(":  `40.00");
				discAmt.setText(":  `15.00");
				invoiceNo.setText(":  " + invoiceno + " ");
				subTotal.setText(":  `1175.00");

				ItemName.setText("Paneer Chilly Dry\nVeg Manchow soup\nSpring Rolls\nVeg. Kadhai");
				quantity.setText("2\n2\n1\n3");
				Amt.setText("280.00\n140.00\n100.00\n480.00");

			} else if (value.toString().equals("second")) {
				custName.setText(":  " + cname + " ");
				netTotal.setText(":  `" + nettotal + " ");
				taxAmount.setText(":  `20.00");
				discAmt.setText(":  `0.00");
				invoiceNo.setText(":  " + invoiceno + " ");
				subTotal.setText(":  `460.00");

				ItemName.setText("Pav Bhaji\nPaper Dosa");
				quantity.setText("2\n1");
				Amt.setText("180.00\n140.00");

			} else if (value.toString().equals("third")) {
				custName.setText(":  " + cname + " ");
				netTotal.setText(":  `" + nettotal + " ");
				taxAmount.setText(":  `120.00");
				discAmt.setText(":  `50.00");
				invoiceNo.setText(":  " + invoiceno + " ");
				subTotal.setText(":  `2050.00");

				ItemName.setText("Paneer Butter Masala\nVeg Clear soup\nCheese Pasta\nVeg. Kadhai\nMasala Papad");
				quantity.setText("4\n3\n5\n4\n8");
				Amt.setText("580.00\n340.00\n800.00\n980.00\n220.00");

			} else if (value.toString().equals("fourth")) {
				custName.setText(":  " + cname + " ");
				netTotal.setText(":  `" + nettotal + " ");
				taxAmount.setText(":  `160.00");
				discAmt.setText(":  `65.00");
				invoiceNo.setText(":  " + invoiceno + " ");
				subTotal.setText(":  `3330.00");

				ItemName.setText("Idli\nTomato soup\nBurger\nDum Aloo\nMalai Kofta\nRed sauce Pasta\nSteamed Rice\nPani Puri\nDelhi Chat\nBiryani\nItalian Pizza\nJain Pizza\nJain Biryani\nExtra Cheese\nGarlic Bread\nCheese Bread\nTadka Dal\nMakhni dal\nIdli\nTomato soup\nBurger\nDum Aloo\nMalai Kofta\nRed sauce Pasta");
				quantity.setText("1\n2\n1\n1\n1\n2\n1\n2\n1\n1\n1\n2\n1\n2\n1\n1\n1\n2\n1\n2\n1\n1\n1\n2");
				Amt.setText("280.00\n140.00\n150.00\n120.00\n150.00\n100.00\n280.00\n140.00\n150.00\n120.00\n150.00\n100.00\n280.00\n140.00\n150.00\n120.00\n150.00\n100.00\n280.00\n140.00\n150.00\n120.00\n150.00\n100.00");
			}

			// The backtick that starts each amount string is drawn in this asset font, which is
			// why the font is set on every view that shows an amount.
			Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(),"fonts/Rupee_Foradian.ttf");
			taxAmount.setTypeface(typeFace_Rupee);
			discAmt.setTypeface(typeFace_Rupee);
			subTotal.setTypeface(typeFace_Rupee);
			Amount.setText("Amount (`)");
			Amount.setTypeface(typeFace_Rupee, Typeface.BOLD);
			netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
		}

		// Data
		else {
			// The order arrives as one Serializable extra; the fields below are read straight from
			// it, so each one must be non-null before toString() is called.
			Intent intent = getIntent();
			ResOrderDetails_2 ResOrderDetailsObject = (ResOrderDetails_2) intent
					.getSerializableExtra("OrderDataObj");
			orderIdString = ResOrderDetailsObject.orderId.toString();
			customerNameString = ResOrderDetailsObject.customerName.toString();
			orderStatusIdString = ResOrderDetailsObject.orderStatusId
					.toString();
			custAddress = ResOrderDetailsObject.custAddress.toString();
			custMobileNo = ResOrderDetailsObject.custMobileNo.toString();
			custEmailId = ResOrderDetailsObject.custEmailId.toString();
			delivery = ResOrderDetailsObject.delivery.toString();

			// Only a case-insensitive "false" counts as pickup and hides both address views; any
			// other value, such as "true", shows the delivery address.
			if (delivery.equalsIgnoreCase("false")) {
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
			itemDetailList = ResOrderDetailsObject.getLstItemDetails();

			// -- view Item details
			if ((itemDetailList != null) && itemDetailList.size() != 0) {
				// Runs once per item, adding one line to each of the three column strings so that
				// row n of every column refers to item n.
				for (int index = 0; index < itemDetailList.size(); index++) {
					itemDetail = itemDetailList.get(index);

					// "%.20s" keeps at most 20 characters, so a 26-character item name shows only
					// its first 20 and long names cannot push the columns out of line.
					String ItemName1 = String.format("%.20s",
							(itemDetailList.get(index).itemNo));

					output1 = output1 + "" + ItemName1 + "\n";
					output2 = output2 + itemDetail.quantity + "" + "\n";
					// Each price goes through helper.convertValToDecimal before it is added, the
					// same as the totals below.
					output3 = output3+helper.convertValToDecimal(itemDetail.itemPrice) + "" + "\n";
					
				}
				// Each column ends with a trailing newline because every item appends "\n".
				ItemName.setText(output1);
				quantity.setText(output2);
				Amt.setText(output3);
			}

			// Totals are read as strings from the order object and formatted only when they are
			// shown below.
			String cname = ResOrderDetailsObject.customerName;
			String invoiceno = ResOrderDetailsObject.invoiceNumber;
			String taxamount = ResOrderDetailsObject.taxAmont;
			String discamt = ResOrderDetailsObject.dicsountAmount;
			String nettotal = ResOrderDetailsObject.netTotal;
			String subtotal = ResOrderDetailsObject.subTotal;

			rupee = getResources().getString(R.string.Rs);

			// Same font setup as the sample branch, so both branches draw the amount prefix the
			// same way.
			Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(),
					"fonts/Rupee_Foradian.ttf");
			taxAmount.setTypeface(typeFace_Rupee);
			discAmt.setTypeface(typeFace_Rupee);
			subTotal.setTypeface(typeFace_Rupee);
			Amount.setText("Amount (`)");
			Amount.setTypeface(typeFace_Rupee, Typeface.BOLD);

			// Name and invoice number are shown as given; only the four money values are passed
			// through convertValToDecimal.
			custName.setText(":  " + cname + " ");
			netTotal.setText(":  `" +helper.convertValToDecimal(nettotal)  + " ");
			taxAmount.setText(":  `" + helper.convertValToDecimal(taxamount));
			discAmt.setText(":  `" + helper.convertValToDecimal(discamt));
			invoiceNo.setText(":  " + invoiceno + " ");
			subTotal.setText(":  `" + helper.convertValToDecimal(subtotal));
			// Net total gets the bold font here, after its text is set, matching the sample
			// branch.
			netTotal.setTypeface(typeFace_Rupee, Typeface.BOLD);
		}

		// ----START:Footer----
		// on click listener on btnHome
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Fades the footer button in over 300 ms as the screen changes.
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setDuration(300);
				home.startAnimation(alpha);

				// Goes straight to the home screen with a slide transition; finish() below drops
				// this screen so Back does not return to it.
				Intent i = new Intent(ViewOrderDetailActivity.this,
						HomeActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);
				ViewOrderDetailActivity.this.finish();
			}
		});
		// On Logout
		logout.setOnClickListener(new View.OnClickListener() {
			// Logout asks for confirmation first; nothing is cleared until the positive button is
			// pressed.
			public void onClick(View v) {
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setDuration(300);
				logout.startAnimation(alpha);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
			ViewOrderDetailActivity.this);

				alertDialogBuilder.setTitle("Alert!!");
				alertDialogBuilder.setIcon(R.drawable.alert_80);

				// setCancelable(false) stops Back or an outside touch from closing the dialog, so
				// the user must choose Logout or Cancel.
				alertDialogBuilder
						.setMessage("Are you sure you want to Logout..!!")
						.setCancelable(false)
						.setPositiveButton("Logout",
								new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog,
											int id) {
										// The login screen is built first, then preferences are
										// cleared and the database file is deleted before it
										// starts.
										Intent i = new Intent(
												ViewOrderDetailActivity.this,
												LoginActivity.class);

										SharedPreferences prefs = PreferenceManager
												.getDefaultSharedPreferences(getApplicationContext());
										SharedPreferences.Editor editor = prefs.edit();
										// clear() removes every key, including Token, UserName and
										// Password, so no stored session survives logout.
										editor.clear();
										editor.commit();
										// CLEAR_TOP finishes any activities above an existing
										// LoginActivity in the task, so Back after logout does not
										// reopen order screens.
										i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										// delete() returns false without throwing if nothing is
										// there.
										File file = new File(db_path);
										file.delete();

										// Starts login only after the preference clear has been
										// committed and the file deleted, so the login screen
										// finds no stored session.
										startActivity(i);
										overridePendingTransition(
												R.anim.right_slide_in,
												R.anim.right_slide_out);
										ViewOrderDetailActivity.this.finish();
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										// Cancel only closes the dialog; preferences and the
										// database are left as they were.
										dialog.cancel();
									}
								});
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});
		// ----END:Footer----
	}
	 /**
	  * Paired with onStop so the tracker is told when this activity becomes visible and when it
	  * stops being visible.
	  */
	 @Override
	    public void onStart() {
	        super.onStart();
	        EasyTracker.getInstance(this).activityStart(this);
	    }

	    /**
	     * Ends the tracker period that onStart began for this activity.
	     */
	    @Override
	    public void onStop() {
	        super.onStop();
	        EasyTracker.getInstance(this).activityStop(this);
	    }
}
