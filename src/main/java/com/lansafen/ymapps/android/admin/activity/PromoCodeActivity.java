/*
 * Runs the admin screen that creates one promo code. The save handler checks the form on the main
 * thread, then xmlwriter turns the fields into a promotionCode XML document, and
 * CreatePromoCodeTask posts it to the web service and parses the reply with PromoCodeCheckHandler.
 * Which restaurants the code covers comes from SharedPreferences and from a local SQLite table
 * whose name is stored under the "Database" key. RestaurantLayoutTask shows or hides three layouts
 * from the restaurant count or the Yes/No radio choice, and getDetails loads table rows for a
 * multi-choice dialog whose ticks land in _selections. The steps talk only through instance fields
 * (the *String snapshots, xmlString, valueOnCheck, _selections), so the save handler must fill
 * them before xmlwriter runs, and xmlwriter must run before the upload task.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.model.PromoCodeCheck;
import com.lansafen.ymapps.android.admin.model.PromoCodeCheckHandler;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.http.conn.ConnectTimeoutException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class PromoCodeActivity extends Activity{
	TextView title,restaurantName,txtDiscValue,txtMaxLimit,txtMinLimit,txtMaxDiscAllowed;
	Button save, cancel, companyList;
	Spinner discountTypeList;
	EditText promoCode,minLimit,maxLimit,maxDiscountAllowed,email,discountValue,validFrom,validTo;
	LinearLayout companyName, selectCompany,logout,home,applyOnCompany;
	RadioGroup rgGroup;
	RadioButton rbYes, rbNo;
	String url_context,db_path;
	SQLiteDatabase db;
	static ArrayList<HashMap<String, String>> customlist = new ArrayList<HashMap<String, String>>();
	ProgressDialog pg;
	List<PromoCodeCheck> promoCodeCheckList;
	PromoCodeCheckHandler promoCodeCheckHandler;
	WebServiceClient client;
	// for getting the database value of selected restaurant
	String restaurantnames, data, uname, password, deviceId,singleRestaurantName, restaurantCount, area, token, result, locid,flag;
	/**
	 * currentSelectedDiscType starts as "Amount" to match the first spinner entry, and the spinner
	 * listener keeps it current. The save handler uses it for the percentage limit and xmlwriter
	 * uses it for the discType letter. The *String fields after it are snapshots of the form,
	 * taken on each save and read later by xmlwriter and the upload task.
	 */
	String currentSelectedDiscType = "Amount",emailString,discountValueString,validFromString,validToString,maxLimitString,minLimitString,maxDiscountAllowedString,promoCodeString;
	/**
	 * xmlString holds the last serialized document, and the sentinel "noData" means none was
	 * built. valueForXml is written by xmlwriter as "yesChecked" or "noChecked".
	 */
	String xmlString="noData",valueForXml;
	
	/**
	 * Set by the email regex in the save handler on every save, whether or not the email field is
	 * empty.
	 */
	public boolean isValid = false;
	/**
	 * Row count of the restaurant table, written by RestaurantLayoutTask in state 1. If the query
	 * fails it keeps its old value, which starts at 0.
	 */
	Integer resCount = 0;
	/**
	 * Mirrors the Yes/No radio buttons as "yes" or "no". RestaurantLayoutTask reads it to pick a
	 * layout and xmlwriter reads it to pick the applyOnCompany value and how locId is built.
	 */
	String valueOnCheck = "yes";
	/**
	 * Tri-state result of the last xmlwriter run: "novalue" after the reset, "yes" once any
	 * restaurant is ticked in "no" mode, and "no" when none is ticked in that mode.
	 */
	String checkForSingleRestaurantSelect = "novalue";
	
	/**
	 * Static lists that getDetails rebuilds from the restaurant table. locId, locCd, areaName and
	 * locName are filled row by row, so the same index refers to the same row in each.
	 */
	static List<String> locId, locCd, areaName, locName,locIdForXml,locCdForXml,areaNameForXml,locNameForXml;
	protected CharSequence[] locationNamesCharSequence;
	protected CharSequence[] locationAreaNameCharSequence;
	/**
	 * locationIdCharSequence is parallel to locationDoubleConcatArray. When the dialog entry at
	 * index i is ticked, xmlwriter sends the id at the same index i.
	 */
	protected CharSequence[] locationIdCharSequence;
	protected CharSequence[] locationDoubleConcatArray;
	public static List<String> locationDoubleConcatList,locationId,locationName,DiscountTypeValue;
	/**
	 * One flag per dialog entry, with the same length as locationDoubleConcatArray. The dialog
	 * writes into this array directly, and getDetails replaces it with an all-false array.
	 */
	protected boolean[] _selections;
	public static List<String> tokenForPromo, msgForPromo;
	/**
	 * TokenForPromoString starts as "novalue" and is set from the reply's error code.
	 * onPostExecute treats "novalue" as a failure.
	 */
	String TokenForPromoString = "novalue",TokenMsgString="novalue",tokenCodeForSuccess= "novalue";
	
	/**
	 * Hold the dates the two pickers open on. Each pick stores its date here, so reopening a
	 * picker shows the last chosen day.
	 */
	Calendar fromCalendar,toCalendar;
	/**
	 * Built with the same dd/MM/yyyy pattern that the labels are written in, so parseDate reads
	 * back exactly what the pickers put into the fields.
	 */
	SimpleDateFormat inputParser;
	public final static String inputFormat = "dd/MM/yyyy";
	/**
	 * Reads the session values, binds the views, fills the spinner, puts today's date into
	 * validFrom and attaches every listener. Last, it starts RestaurantLayoutTask with "initial"
	 * to choose the restaurant layout. init must run before getDiscountType and
	 * updateLabel_current because both use view fields that init assigns.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.promo_code);
		
		// The one client that CreatePromoCodeTask uses for the upload.
		client = new WebServiceClient();
		fromCalendar = Calendar.getInstance();
		toCalendar = Calendar.getInstance();
		// Created before any listener can call parseDate.
		inputParser = new SimpleDateFormat(inputFormat, Locale.US);
		
		// Every key read here gives null when it is absent. restaurantnames is the SQLite table
		// name used by every query in this class, and token ends the upload URL.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		restaurantnames = prefs.getString("Database",null);
		data = prefs.getString("LOC_CD", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		singleRestaurantName = prefs.getString("Title", null);
		restaurantCount = prefs.getString("RestaurantCount", null);
		area = prefs.getString("AREA", null);
		token = prefs.getString("Token", null);
		locid  = prefs.getString("Loc_Id", null);
		
		init();
		getDiscountType();
		// Prefills validFrom with today. fromCalendar also starts at the current time, so the
		// first "from" picker opens on the same day.
		updateLabel_current();
		 url_context = WebServiceClient.base_url_new;
		// Every database open in this class uses this path: ymappsadmin.sqlite in the app's
		// private files directory.
		db_path = getFilesDir().getPath() + java.io.File.separator + "ymappsadmin.sqlite";
		
		//Setting font
		Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
		// The labels are given their typeface before the text is set, and the same four labels are
		// set again in onResume.
		txtMaxDiscAllowed.setTypeface(typeFace_Rupee, Typeface.BOLD);
		txtMaxDiscAllowed.setText("Max Disc Allowed (`) :");
		txtMaxLimit.setTypeface(typeFace_Rupee, Typeface.BOLD);
		txtMaxLimit.setText("Max Limit (`) :");
		txtMinLimit.setTypeface(typeFace_Rupee, Typeface.BOLD);
		txtMinLimit.setText("Min Limit (`) :");
		txtDiscValue.setTypeface(typeFace_Rupee, Typeface.BOLD);
		txtDiscValue.setText("Disc Value (`) *:");
		// Removing the key listener stops typing in both date fields, so a date can only come from
		// the pickers that the focus listeners open.
		validFrom.setKeyListener(null);
		validTo.setKeyListener(null);
		// Opens the restaurant multi-choice dialog (id 0) through showDialog.
		companyList.setOnClickListener(new ButtonClickHandler());
		// Goes to HomeActivity, and finish() removes this form from the back stack.
		home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				AlphaAnimation alpha = new AlphaAnimation(0.0F,100.0F);
			    alpha.setDuration(1000);
			    home.startAnimation(alpha);
				Intent i = new Intent(PromoCodeActivity.this,HomeActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}
		});
		// Asks for confirmation before logging out; the "Cancel" button only closes the dialog.
		logout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				AlphaAnimation alpha = new AlphaAnimation(0.0F,100.0F);

			    alpha.setDuration(1000);
			    logout.startAnimation(alpha);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PromoCodeActivity.this);

				// set title
				alertDialogBuilder.setTitle("Alert!!");
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				// set dialog message
				alertDialogBuilder
					.setMessage("Are you sure you want to Logout..!!")
					.setCancelable(false)
					.setPositiveButton("Logout",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// if this button is clicked, close current activity
							Intent i = new Intent(PromoCodeActivity.this,LoginActivity.class);
							 // Clearing all data from Shared Preferences
					        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					        // clear() wipes every stored preference, including the token and the
					        // login values read in onCreate. commit() writes synchronously, before
					        // LoginActivity starts.
					        SharedPreferences.Editor editor = preferences.edit();
					        editor.clear();
					        editor.commit();
							
							// CLEAR_TOP together with NEW_TASK brings LoginActivity to the front
							// without this form behind it.
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(i);
							overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
							finish();
						}
					  })
					.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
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
		discountTypeList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		        @Override
		        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		        	// Any type other than "Percentage" gets the amount label, so only "Percentage"
		        	// changes what the discount field means.
		        	currentSelectedDiscType = discountTypeList.getSelectedItem().toString();
		        	if(currentSelectedDiscType.equalsIgnoreCase("Amount")){
		        		txtDiscValue.setText("Disc Value (`) *:");
		        	}
		        	else if(currentSelectedDiscType.equalsIgnoreCase("Percentage")){
		        		txtDiscValue.setText("Disc Value (%) *:");
		        	}
		        	else{
		        		txtDiscValue.setText("Disc Value (`) *:");
		        	}
		        	
		        }

		        @Override
		        public void onNothingSelected(AdapterView<?> parentView) {
		        }

		    });
		
		// The save handler checks the form in a fixed order, and only the first failing rule shows
		// a toast. Only when every check passes does it call xmlwriter, which can still block the
		// upload when no restaurant is ticked or when the document could not be built.
		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				AlphaAnimation alpha = new AlphaAnimation(0.0F,100.0F);

			    alpha.setDuration(1000);
			    save.startAnimation(alpha);
			    // check email validation
				   
			    emailString = email.getText().toString().trim();
			   
			    // The local part allows word characters, dots and hyphens. The domain needs one or
			    // more labels that each end with a dot, then a top-level part of 2 to 4 letters,
			    // matched case-insensitively. A top-level part of one letter, or one with digits,
			    // fails.
			    String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
		        CharSequence inputStr = emailString;
		        Pattern pattern = Pattern.compile(expression,Pattern.CASE_INSENSITIVE);
		        Matcher matcher = pattern.matcher(inputStr);
		        if(matcher.matches()){
		        	isValid = true;
		        }
		        else{
		    		isValid = false;
		    	}	
		        
		        // Email is optional: "noValue" stays when the field is empty, so only a non-empty
		        // address that fails the regex ("false") blocks the save.
		        String checkEmail = "noValue";
				if(emailString.trim().length()>0){
	    	        if(isValid){
	    	        	checkEmail = "true";
	    	        }
	    	        else{
	    	        	checkEmail = "false";
	    	        }
				}
				
				// The fields are snapshotted into instance fields because xmlwriter and
				// CreatePromoCodeTask read these copies rather than the views.
				promoCodeString = promoCode.getText().toString();
				discountValueString = discountValue.getText().toString();
				validFromString = validFrom.getText().toString();
				validToString = validTo.getText().toString();
				minLimitString = minLimit.getText().toString();
				maxLimitString = maxLimit.getText().toString();
				maxDiscountAllowedString = maxDiscountAllowed.getText().toString();
			    
				/*
				 * validTo string should be atleast greater then validFrom date
				 * validFrom date should be atleast from current system date or may be after that
				 */
				
				Date valueDate = new Date();
			    // An empty or unreadable field parses to Date(0), the epoch, which is earlier than
			    // any real date. The empty-field checks come earlier in the else-if chain, so they
			    // report first.
			    Date validFromCheckDate = parseDate(validFromString);
			    Date validToCheckDate = parseDate(validToString);
			    String myFormat = "dd/MM/yyyy";
			    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
			    // Today is formatted and parsed back so that its time of day is dropped. Without
			    // this, a picked date of today (midnight) would compare as before "now" and be
			    // rejected.
			    String currentFormatedDate = sdf.format(valueDate);
			    Date currentParsedDateToCheck = parseDate(currentFormatedDate);
				
			    String valueForFromDateCheckString;
			    // validFrom may be today or later, and equal to today counts as acceptable.
			    if (validFromCheckDate.before(currentParsedDateToCheck)) {
			    	valueForFromDateCheckString = "fromDateBefore";
			    } else if (validFromCheckDate.equals(currentParsedDateToCheck)) {
			        valueForFromDateCheckString = "fromDateAfter";
			    } else {
			        valueForFromDateCheckString = "fromDateAfter";
			    }
			    
			    String valueForToDateCheckString;
			    // validTo must be strictly after today; a validTo equal to today is rejected.
			    if (validToCheckDate.before(currentParsedDateToCheck)) {
			        valueForToDateCheckString = "toDateBefore";
			    } else if (validToCheckDate.equals(currentParsedDateToCheck)) {
			    	valueForToDateCheckString = "toDateBefore";
			    } else {
			        valueForToDateCheckString = "toDateAfter";
			    }
			    
			    String valueCheckForToAndFromDate;
			    // validTo must be strictly after validFrom, so from today and to today+1 passes
			    // all three date checks while from and to on the same day fails here.
			    if(validToCheckDate.before(validFromCheckDate)){
			    	valueCheckForToAndFromDate = "toFromDateBefore";
			    }
			    else if(validToCheckDate.equals(validFromCheckDate)){
			    	valueCheckForToAndFromDate = "toFromDateBefore";
			    }
			    else{
			    	valueCheckForToAndFromDate = "toFromDateAfter";
			    }
			    
				// discVal is computed only for percentages. The value is reformatted to two
				// decimals with Locale.US, so the separator is a dot and parseDouble can read it
				// back: "99.9" becomes "99.90" and passes, while "99.95" is greater than 99.9 and
				// is rejected.
				Boolean discVal = false;
				Double discountToCheckValueDuplicate = 0.0;
				Double discCheckValue = 99.9;
				if(currentSelectedDiscType.equalsIgnoreCase("Percentage") && discountValueString.trim().length() != 0){
					Float f1 = Float.valueOf(discountValueString);
					// The reformatted text replaces the typed value, so a percentage of "10" is
					// sent as "10.00". Amounts are sent exactly as typed.
					discountValueString = String.format(Locale.US, "%.2f",f1);
					if(Double.parseDouble(discountValueString) > discCheckValue){
						discVal = false;
					}
					else{
						discVal = true;
					}
				}
				
				// This combined message appears only when all four mandatory fields are empty.
				// Otherwise the branches below report the first missing field in the order promo
				// code, discount value, valid from, valid to.
				if((promoCodeString == null || promoCodeString.trim().length() == 0) && (discountValueString==null || discountValueString.trim().length()==0) && (validFromString==null || validFromString.trim().length()==0) && (validToString==null || validToString.trim().length()==0)){
					Toast.makeText(getBaseContext(), "Please fill all the mandatory values", Toast.LENGTH_LONG).show();
				}
				else if(promoCodeString == null || promoCodeString.trim().length() == 0 ){
					Toast.makeText(getBaseContext(), "Insert promo code", Toast.LENGTH_LONG).show();
				}
				else if(discountValueString==null || discountValueString.trim().length()==0 ){
					Toast.makeText(getBaseContext(), "Insert discount value", Toast.LENGTH_LONG).show();
				}
				else if(validFromString==null || validFromString.trim().length()==0){
					Toast.makeText(getBaseContext(), "Select valid from date after which promo code can be activated.", Toast.LENGTH_LONG).show();
				 }
				else if(validToString==null || validToString.trim().length()==0){
					Toast.makeText(getBaseContext(), "Select valid to date for after which promo code will be deactivated", Toast.LENGTH_LONG).show();
				}
				else if(currentSelectedDiscType.equalsIgnoreCase("Percentage") && discVal == false){
					Toast.makeText(getBaseContext(), "% cannot be greater than 100", Toast.LENGTH_LONG).show();
				}
				else if(valueForFromDateCheckString.equalsIgnoreCase("fromDateBefore")){
					Toast.makeText(getBaseContext(), "Valid From date should start from"+currentFormatedDate+" date or after that." , Toast.LENGTH_LONG).show();
				}
				else if(valueForToDateCheckString.equalsIgnoreCase("toDateBefore")){
					Toast.makeText(getBaseContext(), "Valid To date should start after"+currentFormatedDate+" date." , Toast.LENGTH_LONG).show();
				}
				else if(valueCheckForToAndFromDate.equalsIgnoreCase("toFromDateBefore")){
					Toast.makeText(getBaseContext(), "Valid to date should be aleast after next date from the valid to date" , Toast.LENGTH_LONG).show();
				}
				else if(checkEmail.equalsIgnoreCase("false")){
					Toast.makeText(getBaseContext(), "Email id is invalid", Toast.LENGTH_SHORT).show();
				}
				else{
					// The return value is ignored. The result reaches the checks below through
					// xmlString and checkForSingleRestaurantSelect, which xmlwriter resets and
					// sets on every call.
					xmlwriter();
					// Only the "no" choice can set this to "no"; with "yes" it stays "novalue" and
					// the upload goes ahead once the document is built.
					if(checkForSingleRestaurantSelect.equalsIgnoreCase("no")){
						Toast.makeText(getBaseContext(), "Please select atleast 1 restaurant.", Toast.LENGTH_LONG).show();
					}
					// xmlwriter leaves "noData" when it could not build the document
					else if(xmlString.equals("noData")){
						Toast.makeText(getBaseContext(), "problem fetching details", Toast.LENGTH_SHORT).show();
					}
					else{
						// The upload sends xmlString, the document just built for this save.
						CreatePromoCodeTask task = new CreatePromoCodeTask();
						task.execute();
					}
				}
			}
		});
		// Asks before leaving the form. "Yes" opens HomeActivity and "No" only closes the dialog.
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				AlphaAnimation alpha = new AlphaAnimation(0.0F,100.0F);

			    alpha.setDuration(1000);
			    cancel.startAnimation(alpha);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PromoCodeActivity.this);

				// set title
				alertDialogBuilder.setTitle("Alert!!");
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				// set dialog message
				alertDialogBuilder
					.setMessage("Are you sure you don't want to generate promo code..!!")
					.setCancelable(false)
					.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// go back to the home screen
							Intent intent = new Intent(PromoCodeActivity.this,HomeActivity.class);
							dialog.cancel();
							startActivity(intent);
							overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
						}
					  })
					.setNegativeButton("No",new DialogInterface.OnClickListener() {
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
		
		//applyOnCompany Radio group
		rbYes.setChecked(true);
		valueOnCheck = "yes";
		// Both listeners are attached after rbYes is checked, so that first check starts no task.
		// Each later user switch runs RestaurantLayoutTask with "onChecked". Only the button that
		// becomes checked acts; the one losing its check sees isChecked false and does nothing.
		rbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
		    {
		      if(isChecked){
		    	  valueOnCheck = "yes";
		    	  flag = "onChecked";
					RestaurantLayoutTask task = new RestaurantLayoutTask();
					task.execute(flag);	
		      }
		    }
		});
		// Choosing "No" runs state 5, where getDetails reloads the restaurant list and clears
		// every tick, so each switch back to "No" starts with nothing selected.
		rbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
		    {
		      if(isChecked){
		    	  valueOnCheck = "no";
		    	  flag = "onChecked";
		    	   new RestaurantLayoutTask().execute(flag);
		      }
		      else{
		    	  if(!rbNo.isChecked()){
		    	  }
		      }
		    }
		});
		
		
		//calendar
		DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

	        @Override
	        public void onDateSet(DatePicker view, int year, 
	                int monthOfYear, int dayOfMonth) {
	            // DatePicker months are zero-based, like Calendar.MONTH, so monthOfYear is stored
	            // without adjustment.
	            fromCalendar.set(Calendar.YEAR, year);
	            fromCalendar.set(Calendar.MONTH, monthOfYear);
	            fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
	            updateLabel();
	        }

	    };
	    
	    DatePickerDialog.OnDateSetListener date_to = new DatePickerDialog.OnDateSetListener() {

	        @Override
	        public void onDateSet(DatePicker view, int year, 
	                int monthOfYear, int dayOfMonth) {
	        	// The "to" date is kept in its own calendar, so the two pickers never share a
	        	// starting day.
	        	toCalendar.set(Calendar.YEAR, year);
	        	toCalendar.set(Calendar.MONTH, monthOfYear);
	        	toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
	            updateLabel_to();
	        }

	    };
	    
	    // A picker opens only when a date field gains focus. The fields take no typed input, so
	    // this dialog is the only way to change them.
	    validFrom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) {
	            if(hasFocus) {
	                DatePickerDialog dialog = new DatePickerDialog(PromoCodeActivity.this, date, fromCalendar.get(Calendar.YEAR), 
	                        fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
	                dialog.show();
	            }    
	        }
	    });
	    
	    validTo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) {
	            if(hasFocus) {
	                DatePickerDialog dialog_to = new DatePickerDialog(PromoCodeActivity.this, date_to, toCalendar.get(Calendar.YEAR), 
	                        toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
	                dialog_to.show();
	            }    
	        }
	    });
		
	    // All three layouts start hidden until RestaurantLayoutTask decides which mode applies.
	    companyName.setVisibility(View.GONE);
	    selectCompany.setVisibility(View.GONE);
	    applyOnCompany.setVisibility(View.GONE);
		// The "initial" pass picks the layout from the stored restaurant count; later passes come
		// from the radio buttons.
		flag = "initial";
		RestaurantLayoutTask task = new RestaurantLayoutTask();
		task.execute(flag);
	}
	
	
	/**
	 * Writes fromCalendar into validFrom with the same dd/MM/yyyy pattern that parseDate expects.
	 */
	private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        validFrom.setText(sdf.format(fromCalendar.getTime()));
    }
	
	/**
	 * The same as updateLabel, but for toCalendar and validTo.
	 */
	private void updateLabel_to() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        validTo.setText(sdf.format(toCalendar.getTime()));
    }
	
	/**
	 * Fills validFrom from a fresh Date rather than from fromCalendar. Both hold the current time
	 * when onCreate runs, so the field and the picker agree at start.
	 */
	private void updateLabel_current() {
		Date date_current = new Date();
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        validFrom.setText(sdf.format(date_current));
    }


	/**
	 * showDialog(0) builds the dialog through onCreateDialog the first time it is called, then
	 * shows the same dialog again until removeDialog(0) drops it.
	 */
	public class ButtonClickHandler implements View.OnClickListener {
		    public void onClick( View view ){
		        showDialog( 0 );
		    }
		}
	
	/**
	 * The dialog holds locationDoubleConcatArray and _selections as they are when it is built;
	 * getDetails drops it when it replaces them. Ticking a box writes straight into _selections.
	 */
	protected Dialog onCreateDialog( int id ) {
	    // The id is not checked, so every dialog request gets the restaurant list.
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle("Select Restaurants");
	    builder.setMultiChoiceItems( locationDoubleConcatArray, _selections, new DialogSelectionClickHandler());
	    builder.setPositiveButton("OK", new DialogButtonClickHandler());
	    return builder.create();
	}

	public class DialogSelectionClickHandler implements DialogInterface.OnMultiChoiceClickListener {
	    public void onClick( DialogInterface dialog, int clicked, boolean selected ) {
	        // the dialog keeps the checked state in _selections itself
	    }
	}

	/**
	 * Only the OK button is handled. The ticks are already stored in _selections before this runs.
	 */
	public class DialogButtonClickHandler implements DialogInterface.OnClickListener{
	    public void onClick( DialogInterface dialog, int clicked ){
	        switch( clicked ) {
	        case Dialog.BUTTON_POSITIVE:
	            printSelectedRestaurants();
	            break;
	        }
	    }
	}

	protected void printSelectedRestaurants() {
	    for( int i = 0; i < locationDoubleConcatArray.length; i++ ) {
	    }
	}
	
	/**
	 * Returns Date(0) for any text that does not match dd/MM/yyyy, including an empty field. The
	 * shared SimpleDateFormat is not thread-safe, and every caller here is on the main thread.
	 */
	private Date parseDate(String date) {

	    try {
	        return inputParser.parse(date);
	    } catch (java.text.ParseException e) {
	        return new Date(0);
	    }
	}
	
	/**
	 * Binds every view field. It is also called from onResume, and because the layout is set only
	 * in onCreate, the views it finds there are the same objects that already carry the listeners.
	 */
	public void init(){
		applyOnCompany = (LinearLayout)findViewById(R.id.layoutApplyOnCompany);
		selectCompany = (LinearLayout)findViewById(R.id.layoutSelectCompany);
		companyName = (LinearLayout)findViewById(R.id.layoutCompanyName);
		home = (LinearLayout)findViewById(R.id.home);
		logout = (LinearLayout)findViewById(R.id.logout);
		
		rgGroup = (RadioGroup)findViewById(R.id.rgPromoTypesOnCompany);
		rbYes = (RadioButton)findViewById(R.id.rbPromoOnCompanyYes);
		rbNo = (RadioButton)findViewById(R.id.rbPromoOnCompanyNo);
		companyList = (Button)findViewById(R.id.btnRestaurantCompanyList);
		
		discountTypeList = (Spinner)findViewById(R.id.spinnerDiscType);
		save = (Button)findViewById(R.id.btnSavePromoCode);
		cancel = (Button)findViewById(R.id.btnCancelPromoCode);
		title = (TextView)findViewById(R.id.toptitle);
		restaurantName = (TextView)findViewById(R.id.txtSingleRestaurantName);
		txtDiscValue = (TextView)findViewById(R.id.txtDiscountValueForPerOrRs);
		txtMaxLimit = (TextView)findViewById(R.id.txtMaximumLimit);
		txtMinLimit = (TextView)findViewById(R.id.txtMinimumLimit);
		txtMaxDiscAllowed = (TextView)findViewById(R.id.txtMaxDiscountAllowed);
		
		discountValue = (EditText)findViewById(R.id.edtDiscountValue);
		validFrom = (EditText)findViewById(R.id.edtValidFrom);
		validTo = (EditText)findViewById(R.id.edtValidTo);
		minLimit = (EditText)findViewById(R.id.edtMinimumLimit);
		maxLimit = (EditText)findViewById(R.id.edtMaximumLimit);
		maxDiscountAllowed = (EditText)findViewById(R.id.edtMaximumDiscAllowed);
		email = (EditText)findViewById(R.id.edtEmailId);
		promoCode = (EditText)findViewById(R.id.edtPromoCodeValue);
		
		
	}
	
	/**
	 * "Amount" is first, so it is what the spinner shows by default; this matches the starting
	 * value of currentSelectedDiscType. The list is rebuilt on each call, and onResume calls it
	 * again.
	 */
	public void getDiscountType(){
		DiscountTypeValue = new ArrayList<String>();
		DiscountTypeValue.add("Amount");
		DiscountTypeValue.add("Percentage");
      	ArrayAdapter<String> discountTypeAdapter = new ArrayAdapter<String>(getBaseContext(),R.layout.spinner_item,DiscountTypeValue);
      	discountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      	discountTypeList.setAdapter(discountTypeAdapter);
	}
	
	
	
	/**
	 * Builds a single promotionCode root whose children always come in this order: applyOnCompany,
	 * locId, promoCode, discType, discValue, validFrom, validTo, minLimit, maxLimit,
	 * maxDiscountAllowed, emailId. Empty optional fields become empty elements. Any exception
	 * leaves xmlString as "noData", which the save handler reports. The result is both returned
	 * and stored in xmlString.
	 */
	public String xmlwriter(){
		// here starts xml creation
		try {
			// restaurant selection and the document are judged again for every save
			checkForSingleRestaurantSelect = "novalue";
			xmlString = "noData";
			DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docbuilder = dbfactory.newDocumentBuilder();
			Document dataDoc = docbuilder.newDocument();
			Element rowEl = dataDoc.createElement("promotionCode");
			///////////////////////////////////////////////////----ApplyOnCompany Type----/////////////////////////////////////////////////////
			if(valueOnCheck.equalsIgnoreCase("yes")){
				valueForXml = "yesChecked";
				Element applyOnCompany = dataDoc.createElement("applyOnCompany");
				applyOnCompany.appendChild(dataDoc.createTextNode("true"));
				rowEl.appendChild(applyOnCompany);
			}
			else if(valueOnCheck.equalsIgnoreCase("no")){
				valueForXml = "noChecked";
				Element applyOnCompany = dataDoc.createElement("applyOnCompany");
				applyOnCompany.appendChild(dataDoc.createTextNode("false"));
				rowEl.appendChild(applyOnCompany);
			}
			else{
				valueForXml = "noChecked";
				Element applyOnCompany = dataDoc.createElement("applyOnCompany");
				applyOnCompany.appendChild(dataDoc.createTextNode("false"));
				rowEl.appendChild(applyOnCompany);
			}
			
			///////////////////////////////////////////////////----Restaurant ids----/////////////////////////////////////////////////////
			if(valueOnCheck.equalsIgnoreCase("yes")){
			    	PromoCodeActivity.locId = new ArrayList<String>();
			    	String locIdForXml = "noValue";
					db = SQLiteDatabase.openOrCreateDatabase(db_path, null);
					String[] columns = {"locId"};
					try{
						Cursor mycur = db.query(restaurantnames, columns, null,null,null,null,null);
						int itemLocId = mycur.getColumnIndex("locId");
						// only the first row's locId is sent
						if(mycur.moveToNext()){
							locIdForXml = mycur.getString(itemLocId);
						}
						mycur.close();
					}
					catch(Exception e){
						e.printStackTrace();
						Toast.makeText(getBaseContext(), "problem fetching details", Toast.LENGTH_SHORT).show();
					}
					db.close();
					
				 	Element locId = dataDoc.createElement("locId");
				 	locId.appendChild(dataDoc.createTextNode(locIdForXml));
					rowEl.appendChild(locId);
			 }
			else if(valueOnCheck.equalsIgnoreCase("no")){
				// comma separated ids of the restaurants checked in the dialog
				String loc_id_output = "";
				int count = 0;
				for(int i = 0;i<_selections.length;i++){
					if(_selections[i]){
						checkForSingleRestaurantSelect = "yes";
						if(count == 0){
							count = count + 1;
							loc_id_output += locationIdCharSequence[i].toString();
						}
						else{
							loc_id_output = loc_id_output+","+locationIdCharSequence[i].toString();
						}
					}
				} 
				Element locId = dataDoc.createElement("locId");
				locId.appendChild(dataDoc.createTextNode(loc_id_output));
				rowEl.appendChild(locId);
				// The document is still built when nothing is ticked. The save handler sees "no"
				// and shows a toast instead of uploading.
				if(!checkForSingleRestaurantSelect.equalsIgnoreCase("yes")){
					// not a single restaurant is selected
					checkForSingleRestaurantSelect = "no";
				}
			}
			
			Element promoCode = dataDoc.createElement("promoCode");
			promoCode.appendChild(dataDoc.createTextNode(promoCodeString));
			rowEl.appendChild(promoCode);
			
			//DiscType
			if(currentSelectedDiscType.equalsIgnoreCase("Amount")){
				Element discType = dataDoc.createElement("discType");
				discType.appendChild(dataDoc.createTextNode("A"));
				rowEl.appendChild(discType);
			}
			else if(currentSelectedDiscType.equalsIgnoreCase("Percentage")){
				Element discType = dataDoc.createElement("discType");
				discType.appendChild(dataDoc.createTextNode("P"));
				rowEl.appendChild(discType);
			}
			
			Element discValue = dataDoc.createElement("discValue");
			// For percentages this is already the two-decimal text made in the save handler.
			discValue.appendChild(dataDoc.createTextNode(discountValueString));
			rowEl.appendChild(discValue);
			
			Element validFrom = dataDoc.createElement("validFrom");
			validFrom.appendChild(dataDoc.createTextNode(validFromString));
			rowEl.appendChild(validFrom);
			
			Element validTo = dataDoc.createElement("validTo");
			validTo.appendChild(dataDoc.createTextNode(validToString));
			rowEl.appendChild(validTo);
			
			Element minLimit = dataDoc.createElement("minLimit");
			minLimit.appendChild(dataDoc.createTextNode(minLimitString));
			rowEl.appendChild(minLimit);
			
			Element maxLimit = dataDoc.createElement("maxLimit");
			maxLimit.appendChild(dataDoc.createTextNode(maxLimitString));
			rowEl.appendChild(maxLimit);
			
			Element maxDiscountAllowed = dataDoc.createElement("maxDiscountAllowed");
			maxDiscountAllowed.appendChild(dataDoc.createTextNode(maxDiscountAllowedString));
			rowEl.appendChild(maxDiscountAllowed);
			
			Element emailId = dataDoc.createElement("emailId");
			emailId.appendChild(dataDoc.createTextNode(emailString));
			rowEl.appendChild(emailId);
			
			
			// The root is added only after all its children, so the document has exactly one root
			// element.
			dataDoc.appendChild(rowEl);
			TransformerFactory transfac = TransformerFactory.newInstance();
			try {
				Transformer trans = transfac.newTransformer();
				// No XML declaration is written and the output is indented, so the body posted is
				// just the indented promotionCode element.
				trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				trans.setOutputProperty(OutputKeys.INDENT, "yes");
				//create string from xml tree
				StringWriter sw = new StringWriter();
				
				StreamResult result = new StreamResult(sw);
				DOMSource source = new DOMSource(dataDoc);
				trans.transform(source, result);
				// xmlString changes from "noData" only when the transform succeeds.
				xmlString = sw.toString();
			} catch (TransformerConfigurationException e) {
				e.printStackTrace();
			} catch (TransformerException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return xmlString;
	}
	
	// shows or hides the restaurant selection layouts
	public class RestaurantLayoutTask extends AsyncTask<String, Void, Void> {
		/**
		 * state stays 0 for an unknown argument, and then onPostExecute only closes the progress
		 * dialog.
		 */
		int state = 0;
		String checkStatus = "noStatus";
		@Override
		public void onPreExecute() {
			// Each run puts a new progress dialog into the shared pg field, and onPostExecute
			// dismisses whichever one pg holds at that moment.
			pg = new ProgressDialog(PromoCodeActivity.this);
			pg.setTitle("Loading....");
			pg.setMessage("fetching info....");
			pg.setCancelable(true);
			pg.show();
		}

		@Override
		public Void doInBackground(String... params) {
			if (params[0].equalsIgnoreCase("initial")) {
				// restaurantCount comes from the "RestaurantCount" preference. Only "single" skips
				// the table count.
				if(restaurantCount.equalsIgnoreCase("single")){
					state = 4; // for single restaurant admin
				}
				else if(restaurantCount.equalsIgnoreCase("multiple")){
					state = 1;
				}
				else{
					
					state = 1;
				}
			} 
			else if(params[0].equalsIgnoreCase("onChecked")){
				if(valueOnCheck.equalsIgnoreCase("yes")){
					checkStatus = "yes";
					state = 2;
				}
				else if(valueOnCheck.equalsIgnoreCase("no")){
					checkStatus = "no";
					state = 5;
				}
				else{
					state = 6;
					checkStatus = "noStatus";
				}
			}
			else if(params[0].equalsIgnoreCase("completed")){
				state = 3;
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			// Counts the table rows. With more than one row, or with none, the Yes/No choice is
			// shown; with exactly one, the name layout is shown. For example, 3 rows shows the
			// radio with Yes checked, so an immediate save sends applyOnCompany true with the
			// first row's locId.
			if(state == 1){
				db = SQLiteDatabase.openOrCreateDatabase(db_path, null);
				String[] columns = {"locId","locCd","areaName","locName"};
				try{
					Cursor mycur = db.query(restaurantnames, columns, null,null,null,null,null);
					resCount = mycur.getCount();
					mycur.close();
				}
				catch(Exception e){
					e.printStackTrace();
					Toast.makeText(getBaseContext(), "problem fetching details", Toast.LENGTH_SHORT).show();
				}
				db.close();
				if(resCount > 1){
					companyName.setVisibility(View.GONE);
					selectCompany.setVisibility(View.GONE);
					applyOnCompany.setVisibility(View.VISIBLE);
				}
				else if(resCount == 1){
					companyName.setVisibility(View.VISIBLE);
					selectCompany.setVisibility(View.GONE);
					applyOnCompany.setVisibility(View.GONE);
				}
				else{
					companyName.setVisibility(View.GONE);
					selectCompany.setVisibility(View.GONE);
					applyOnCompany.setVisibility(View.VISIBLE);
				}
			}
			else if(state == 2){
				// "Yes" hides the selector, since the company-wide code needs no restaurant list.
				if(checkStatus.equalsIgnoreCase("yes")){
					applyOnCompany.setVisibility(View.VISIBLE);
					selectCompany.setVisibility(View.GONE);
					companyName.setVisibility(View.GONE);
				}
			}
			else if(state == 5){
				// "No" shows the selector button and reloads its list through getDetails.
				if(checkStatus.equalsIgnoreCase("no")){
					applyOnCompany.setVisibility(View.VISIBLE);
					selectCompany.setVisibility(View.VISIBLE);
					companyName.setVisibility(View.GONE);
					getDetails();
				}	
			}
			else if(state == 6){
				if(checkStatus.equalsIgnoreCase("noStatus")){
					applyOnCompany.setVisibility(View.VISIBLE);
					selectCompany.setVisibility(View.GONE);
					companyName.setVisibility(View.GONE);
				}	
			}
			else if(state == 4){
					// A single-restaurant admin gets only the name layout, filled from the "Title"
					// preference, and never sees the Yes/No choice.
					applyOnCompany.setVisibility(View.GONE);
					selectCompany.setVisibility(View.GONE);
					companyName.setVisibility(View.VISIBLE);
					restaurantName.setText(singleRestaurantName);
			}
			// closes pg
			pg.dismiss();
		}
	}
	
	// populates the restaurant name in list of restaurants
	public void getDetails() {
		// Reads every row of the restaurant table into parallel lists and labels each row "name
		// (area)". A row with locName X and areaName Y shows as "X (Y)". If the query fails the
		// lists stay empty, and the dialog then has no entries.
		locId = new ArrayList<String>();
		locCd = new ArrayList<String>();
		areaName = new ArrayList<String>();
		locName = new ArrayList<String>();
		locationDoubleConcatList = new ArrayList<String>();
		db = SQLiteDatabase.openOrCreateDatabase(db_path, null);
		String[] columns = {"locId","locCd","areaName","locName"};
		
		try{
			Cursor mycur = db.query(restaurantnames, columns, null, null, null, null, null);
			int itemLocId = mycur.getColumnIndex("locId");
			int itemLocCd = mycur.getColumnIndex("locCd");
			int itemAreaName = mycur.getColumnIndex("areaName");
			int itemLocName = mycur.getColumnIndex("locName");
			while(mycur.moveToNext()){
				locId.add(mycur.getString(itemLocId));
				locCd.add(mycur.getString(itemLocCd));
				areaName.add(mycur.getString(itemAreaName));
				locName.add(mycur.getString(itemLocName));
				locationDoubleConcatList.add(mycur.getString(itemLocName)+" ("+mycur.getString(itemAreaName)+")");
			}
			mycur.close();
		}
		catch(Exception e){
			e.printStackTrace();
			Toast.makeText(getBaseContext(), "problem fetching details", Toast.LENGTH_SHORT).show();
		}
		// Converting all four lists keeps the indices aligned, so index i in each array refers to
		// the same table row.
		locationNamesCharSequence = locName.toArray(new CharSequence[locName.size()]);
		locationAreaNameCharSequence = areaName.toArray(new CharSequence[areaName.size()]);
		locationIdCharSequence = locId.toArray(new CharSequence[locId.size()]);
		locationDoubleConcatArray = locationDoubleConcatList.toArray(new CharSequence[locationDoubleConcatList.size()]);
		// A new all-false array means no restaurant is ticked until the user picks one; the
		// dialog is dropped so that it is built again on these arrays.
		_selections =  new boolean[locationDoubleConcatArray.length];
		removeDialog(0);
		db.close();	
	}
	
		 /**
		  * Reads the preferences again each time the screen comes back, so a changed token or
		  * table name is used by the next save. It also rebinds the views, reinstalls the spinner
		  * adapter and resets the label fonts and texts. It does not rerun RestaurantLayoutTask or
		  * touch the dates.
		  */
		 @Override
		    protected void onResume() {
			super.onResume();

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			restaurantnames = prefs.getString("Database",null);
			data = prefs.getString("LOC_CD", null);
			uname = prefs.getString("UserName", null);
			password = prefs.getString("Password", null);
			deviceId = prefs.getString("AndroidDeciveId", null);
			singleRestaurantName = prefs.getString("Title", null);
			restaurantCount = prefs.getString("RestaurantCount", null);
			area = prefs.getString("AREA", null);
			token = prefs.getString("Token", null);
			locid  = prefs.getString("Loc_Id", null);
			
			init();
			getDiscountType();

			//Setting font
			Typeface typeFace_Rupee = Typeface.createFromAsset(getAssets(), "fonts/Rupee_Foradian.ttf");
			txtMaxDiscAllowed.setTypeface(typeFace_Rupee, Typeface.BOLD);
			txtMaxDiscAllowed.setText("Max Disc Allowed (`) :");
			txtMaxLimit.setTypeface(typeFace_Rupee, Typeface.BOLD);
			txtMaxLimit.setText("Max Limit (`) :");
			txtMinLimit.setTypeface(typeFace_Rupee, Typeface.BOLD);
			txtMinLimit.setText("Min Limit (`) :");
			txtDiscValue.setTypeface(typeFace_Rupee, Typeface.BOLD);
			txtDiscValue.setText("Disc Value (`) *:");
			// The date fields lose their key listener again here too, so they can still be set
			// only through the pickers.
			validFrom.setKeyListener(null);
			validTo.setKeyListener(null);
		 }
		 
		    /**
		     * Analytics tracking starts here and is paired with activityStop in onStop, so each
		     * visible period of the screen is reported.
		     */
		    public void onStart() {
				    super.onStart();
				    EasyTracker.getInstance(this).activityStart(this);
				  }

				  @Override
				  public void onStop() {
				    super.onStop();
				    EasyTracker.getInstance(this).activityStop(this);
				  }
		 
		 ///////////////////////////////////////////////----AsyncTask starts here to create promo code---///////////////////////////////////////////////
		 private class CreatePromoCodeTask extends AsyncTask<Void, Void, Void> {
				/**
				 * errorFlag is 0 on the success path and 1 after any failure. onPostExecute reads
				 * promoCodeCheckHandler only when errorFlag is still 0, because the handler may
				 * not exist after a failure.
				 */
				int errorFlag = 0;
				@Override
				protected void onPreExecute() {
					// The progress dialog is not cancelable here (the layout task's is), so it
					// stays until onPostExecute dismisses it.
					pg = new ProgressDialog(PromoCodeActivity.this);
					pg.setTitle("Loading....");
					pg.setMessage("Please wait...");
					pg.show();
					super.onPreExecute();
				}

				@Override
				protected Void doInBackground(Void... params) {
					// Both static lists are replaced at the start of every upload.
					msgForPromo = new ArrayList<String>();
					tokenForPromo = new ArrayList<String>();
					
					// The session token from preferences ends the path, so the request URL is
					// url_context followed by admfeat/adpromocd/ and the token.
					String url = url_context+"admfeat/adpromocd/"+token;
					// Sends the document that xmlwriter built just before this task started.
					String result = client.GetResult_postXml(url,xmlString);
					// An empty reply counts as a failure and opens the service-unavailable screen.
					if(result.length()!=0){
						// GetResult_postXml returns "cte" or "ste" to report a connection or socket
						// timeout instead of throwing.
						if(result.equalsIgnoreCase("cte") || result.equalsIgnoreCase("ste")){
							errorFlag=1;
							Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
				 	    	startActivity(intent);
						}
						else{
							try
							{
									// A fresh namespace-aware SAX parser is created for each
									// reply.
									SAXParserFactory spf = SAXParserFactory.newInstance();
									spf.setNamespaceAware(true);
									SAXParser sp = spf.newSAXParser();
									XMLReader xr = sp.getXMLReader();
									// external entities in the server reply are never fetched
									xr.setEntityResolver(new EntityResolver() {
										public InputSource resolveEntity(String publicId, String systemId) {
											return new InputSource(new StringReader(""));
										}
									});
									// A new handler is made for each upload, so onPostExecute
									// reads only the result of this reply.
									promoCodeCheckHandler = new PromoCodeCheckHandler();
									xr.setContentHandler(promoCodeCheckHandler);
									// The reply is read as characters from a StringReader, so the
									// UTF-8 setting does not change how the text is decoded.
									InputSource inputSource = new InputSource();
									inputSource.setEncoding("UTF-8");
									inputSource.setCharacterStream(new StringReader(result));
									xr.parse(inputSource);
									
								}
								catch(UnknownHostException uhe) {
									// Every catch below does the same three things: log the
									// exception, set errorFlag to 1 and open Service_unavailable,
									// so any parse or I/O failure ends on that screen.
									errorFlag=1;
									uhe.printStackTrace();
									Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
						 	    	startActivity(intent);
								}
								catch(NullPointerException npe){
									errorFlag=1;
									npe.printStackTrace();
									Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
						 	    	startActivity(intent);
								}
								catch(SocketTimeoutException ste){
									errorFlag=1;
									ste.printStackTrace();
									Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
						 	    	startActivity(intent);
								}
								catch(ConnectTimeoutException cte){
									errorFlag=1;
									cte.printStackTrace();
									Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
						 	    	startActivity(intent);
								}
								catch(UnsupportedEncodingException e){
									errorFlag=1;
									e.printStackTrace();
									Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
						 	    	startActivity(intent);
								}
							 	catch (ParserConfigurationException pce) {
							 		errorFlag=1;
							 		pce.printStackTrace();
							 		Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
									startActivity(intent);
								}
								catch (SAXException se) {
									errorFlag=1;
									se.printStackTrace();
									Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
									startActivity(intent);
								} 
								catch (RuntimeException re){
									errorFlag=1;
									re.printStackTrace();
									Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
									startActivity(intent);
								}
						 	    catch (IOException e) {
						 	    	errorFlag=1;
						 	    	e.printStackTrace();
						 	    	Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
						 	    	startActivity(intent);
						 	    }
						 	    catch (Exception e) {
						 	    	errorFlag=1;
						 	    	e.printStackTrace();
						 	    	Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
						 	    	startActivity(intent);
								}
							}
					}
					else{
						errorFlag=1;
						Intent intent = new Intent(PromoCodeActivity.this,Service_unavailable.class);  
			 	    	startActivity(intent);
					}
					return null;
				}
				@Override
				protected void onPostExecute(Void result) {
					pg.dismiss();
					// On failure the service-unavailable screen was already started from
					// doInBackground, so only the progress dialog is closed here.
					if(errorFlag!=1){
						PromoCodeCheck promoCodeCheck = promoCodeCheckHandler.getPromoCodeCheck();
						TokenForPromoString = promoCodeCheck.getErrorCode();
						TokenMsgString = promoCodeCheck.getErrorMsg();
						// Error codes "[ERROR]", "ERROR" and "novalue", compared
						// case-insensitively, mean the code was not created and bring up an alert.
						// Any other code counts as success.
						if(TokenForPromoString.equalsIgnoreCase("[ERROR]") || TokenForPromoString.equalsIgnoreCase("ERROR") || TokenForPromoString.equals("[ERROR]") || TokenForPromoString.equalsIgnoreCase("novalue")){
							 AlertDialog alertDialog1 = new AlertDialog.Builder(PromoCodeActivity.this).create();
							 // The slide animation style is set on the window before show().
							 alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
							 alertDialog1.setTitle("Alert!!!");
							 alertDialog1.setIcon(R.drawable.alert_80);
							 // The message names the promo code from the last save's snapshot, not
							 // the current field text.
							 alertDialog1.setMessage("Promo code "+promoCodeString+" could not be generated. Try again..!!");
							 alertDialog1.setButton("OK", new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which) {
					            dialog.cancel();
					        }
							 });	 
							 // Showing Alert Message	 
							alertDialog1.show();
				        }
				        else if(TokenForPromoString.equalsIgnoreCase("ERROR")){
				        	AlertDialog alertDialog1 = new AlertDialog.Builder(PromoCodeActivity.this).create();
							 alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
							 alertDialog1.setTitle("Alert!!!");
							 alertDialog1.setIcon(R.drawable.alert_80);
							 alertDialog1.setMessage("Promo code "+promoCodeString+" could not be generated. Try again..!!");
							 alertDialog1.setButton("OK", new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which) {
					            dialog.cancel();
					        }
							 });	 
					        alertDialog1.show(); 
				        }	
				        else if(TokenForPromoString.equals("[ERROR]")){
				        	AlertDialog alertDialog1 = new AlertDialog.Builder(PromoCodeActivity.this).create();
							 alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
							 alertDialog1.setTitle("Alert!!!");
							 alertDialog1.setIcon(R.drawable.alert_80);
							 alertDialog1.setMessage("Promo code "+promoCodeString+" could not be generated. Try again..!!");
							 alertDialog1.setButton("OK", new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which) {
					            dialog.cancel();
					        }
							 });	 
					        alertDialog1.show(); 
				        }
				        else if(TokenForPromoString.equalsIgnoreCase("[ERROR]")){
				        	AlertDialog alertDialog1 = new AlertDialog.Builder(PromoCodeActivity.this).create();
							 alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
							 alertDialog1.setTitle("Alert!!!");
							 alertDialog1.setIcon(R.drawable.alert_80);
							 alertDialog1.setMessage("Promo code "+promoCodeString+" could not be generated. Try again..!!");
							 alertDialog1.setButton("OK", new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which) {
					            dialog.cancel();
					        }
							 });	 
					        alertDialog1.show(); 
				        }
				        else if(TokenForPromoString.equals("novalue")){
				        	AlertDialog alertDialog1 = new AlertDialog.Builder(PromoCodeActivity.this).create();
							 alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
							 alertDialog1.setTitle("Alert!!!");
							 alertDialog1.setIcon(R.drawable.alert_80);
							 alertDialog1.setMessage("Promo code "+promoCodeString+" could not be generated. Try again..!!");
							 alertDialog1.setButton("OK", new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int which) {
					            dialog.cancel();
					        }
							 });	 
					        alertDialog1.show(); 
				        }
				        else {
				        	// On success the detail screen opens and finish() closes this form, so
				        	// pressing back does not return to the filled-in form.
				        	Toast.makeText(getBaseContext(), "Promo code "+promoCodeString+ " genetated successfully..", Toast.LENGTH_LONG).show();
						    Intent intent = new Intent(PromoCodeActivity.this, PromoCodeDetailActivity.class);
						    startActivity(intent);
				    		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				    		finish();
				        }
					}
				}
		 }
		    
}
