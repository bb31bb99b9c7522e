/*
 * Shows a reports menu that opens pending, cancelled or completed order reports, and offers home
 * and logout. onCreate and onResume load the session from default shared preferences. Outside demo
 * mode, a report opens only when isNetworkAvailable finds a connection; it gets a URL built from
 * the base URL and the location code, passed as the "URL_REPORT" extra. In demo mode the report
 * screens open with no URL and no network check. Logout wipes every preference and the local
 * sqlite file, then opens the login screen; onStart and onStop report the screen to EasyTracker.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;

public class ReportsActivity extends Activity {
	/**
	 * The "novalue" default is replaced in onCreate by the stored "DemoOrLive" value; the three
	 * report handlers call equalsIgnoreCase on it, so they need that key to be present in
	 * preferences.
	 */
	public String demoOrLive="novalue";
	TextView title;
	LinearLayout success,canceled,pending,home,logout;
	/**
	 * sval holds the "LOC_CD" location code used as a path segment of report URLs, url is the
	 * service base, tempURL keeps the last report URL built, and db_path is the database file that
	 * logout deletes.
	 */
	public String sval,name,uname,password,deviceId,locId,tempURL,url,db_path;
	public String token;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.report_type);
		
		// getString with a null default means any missing key leaves its field null rather than
		// empty.
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		sval=prefs.getString("LOC_CD",null);
		name=prefs.getString("Title",null);
		uname=prefs.getString("UserName",null);
		password=prefs.getString("Password",null);
		deviceId=prefs.getString("AndroidDeciveId",null);
		demoOrLive=prefs.getString("DemoOrLive",null);
		token =prefs.getString("Token",null);
		locId=prefs.getString("Loc_Id",null);
		 // Each report URL is this base with "reports/<location>/orders/<status>/summary" appended
		 // directly, so no separator is added between them.
		 url=WebServiceClient.base_url_new;
		 // The path points into the app's private files directory under a fixed file name; only
		 // the logout handler uses it.
		 db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";
		
		title=(TextView)findViewById(R.id.toptitle);
		title.setText(name+" - Reports");
		
		// find views
		home=(LinearLayout)findViewById(R.id.home);
		logout = (LinearLayout)findViewById(R.id.logout);
		pending=(LinearLayout)findViewById(R.id.pendingOrders);
		canceled=(LinearLayout)findViewById(R.id.cancelledOrders);
		success=(LinearLayout)findViewById(R.id.completedOrders);
		
		//button clicks
		
		home.setOnClickListener(new OnClickListener(){
			// Each button fades in over 300 ms as touch feedback. Home then slides to HomeActivity
			// and finishes this screen, so Back does not return here.
			public void onClick (View v){
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setDuration(300);
				home.startAnimation(alpha);
				Intent i = new Intent (ReportsActivity.this,HomeActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				finish();
			}
		});
		
		logout.setOnClickListener(new OnClickListener(){
			public void onClick (View v){
				
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setDuration(300);
				logout.startAnimation(alpha);
				
				// setCancelable(false) below makes the user pick Logout or Cancel; Back or an
				// outside tap does not close it.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ReportsActivity.this);
				 
				// set title
				alertDialogBuilder.setTitle("Alert!!");
				 
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				
				// set dialog message
				alertDialogBuilder
					.setMessage("Are you sure you want to Logout..!!")
					.setCancelable(false)
					.setPositiveButton("Logout",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							
							Intent i = new Intent (ReportsActivity.this, com.lansafen.ymapps.android.admin.activity.LoginActivity.class);
							SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
							SharedPreferences.Editor editor = prefs.edit();
							// clear removes every key in the default preferences, including Token
							// and DemoOrLive, and commit writes synchronously before the login
							// screen starts.
							editor.clear();
							editor.commit();
							// CLEAR_TOP removes any activities above an existing LoginActivity in
							// the task, so Back from login does not return to this session's
							// screens.
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// Deletes the app's database file in its files folder.
							File file = new File(db_path);
						    // The boolean result of delete is ignored, so a missing file does not
						    // stop the logout.
						    file.delete();
	
							startActivity(i);
							overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
							finish();
						}
					  })
					.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
						}
					});
		 
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
		 
					// show it
					alertDialog.show();
			}
		});
		
		pending.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setDuration(300);
				pending.startAnimation(alpha);
				// Demo mode starts the report without the "URL_REPORT" extra and does not check
				// the network.
				if(demoOrLive.equalsIgnoreCase("demo")){
					Intent i = new Intent(ReportsActivity.this, ReportDetailPendingActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				}else if(isNetworkAvailable() == true){
					// Example: with LOC_CD "MAIN ST" this becomes base + "reports/MAIN
					// ST/orders/pending/summary", then "reports/MAIN%20ST/..." after the next
					// line.
					tempURL = url+"reports/"+sval+"/orders/"+"pending/"+"summary";
					// replaceAll encodes only spaces; any other character in the location code is
					// passed through unchanged.
					String url_pending = tempURL.replaceAll(" ", "%20");
					Intent i = new Intent(ReportsActivity.this, ReportDetailPendingActivity.class);
					i.putExtra("URL_REPORT",""+url_pending);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				 }else{
					// Offline case. The dialog uses the slide animation style, and it stays until
					// OK is pressed.
					AlertDialog alertDialog1 = new AlertDialog.Builder(ReportsActivity.this).create();
					//Setting Dialog Animation
					alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
					alertDialog1.setTitle("Alert!!!");
					alertDialog1.setIcon(R.drawable.alert_80);
					alertDialog1.setMessage("No Network Connection");
					alertDialog1.setButton("OK", new DialogInterface.OnClickListener() {
				          public void onClick(DialogInterface dialog, int which) {
				        	// OK starts a new ReportsActivity in place of this one.
				        	Intent i = new Intent(ReportsActivity.this, ReportsActivity.class);
							startActivity(i);
							finish();
				          }
				    });
					 alertDialog1.show();
				}
			}
		});
		
		canceled.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setDuration(300);
				canceled.startAnimation(alpha);
				if(demoOrLive.equalsIgnoreCase("demo")){
					Intent i = new Intent(ReportsActivity.this, ReportDetailCancelledActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				}else if(isNetworkAvailable() == true){
					// Same flow as pending, with the "cancelled" status segment.
					tempURL = url+"reports/"+sval+"/orders/"+"cancelled/"+"summary";
					String url_canceled = tempURL.replaceAll(" ", "%20");
					Intent i = new Intent(ReportsActivity.this, ReportDetailCancelledActivity.class);
					i.putExtra("URL_REPORT",""+url_canceled);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				}else{
					AlertDialog alertDialog1 = new AlertDialog.Builder(ReportsActivity.this).create();
					//Setting Dialog Animation
					alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
					alertDialog1.setTitle("Alert!!!");
					alertDialog1.setIcon(R.drawable.alert_80);
					alertDialog1.setMessage("No Network Connection");
					alertDialog1.setButton("OK", new DialogInterface.OnClickListener() {
				          public void onClick(DialogInterface dialog, int which) {
				        	// As in the pending handler, OK restarts this screen and finishes the
				        	// current instance.
				        	Intent i = new Intent(ReportsActivity.this, ReportsActivity.class);
							startActivity(i);
							finish();
				          }
				    });
					 alertDialog1.show();
				}
			}
		});
		
		success.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
				alpha.setDuration(300);
				success.startAnimation(alpha);
				if(demoOrLive.equalsIgnoreCase("demo")){
					Intent i = new Intent(ReportsActivity.this, ReportDetailCompletedActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				}else if(isNetworkAvailable() == true){
					// The status segment here is "complete", not "completed".
					tempURL = url+"reports/"+sval+"/orders/"+"complete/"+"summary";
					String url_success = tempURL.replaceAll(" ", "%20");
					Intent i = new Intent(ReportsActivity.this, ReportDetailCompletedActivity.class);
					i.putExtra("URL_REPORT",""+url_success);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				}else{
					AlertDialog alertDialog1 = new AlertDialog.Builder(ReportsActivity.this).create();
					//Setting Dialog Animation
					alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
					alertDialog1.setTitle("Alert!!!");
					alertDialog1.setIcon(R.drawable.alert_80);
					alertDialog1.setMessage("No Network Connection");
					alertDialog1.setButton("OK", new DialogInterface.OnClickListener() {
				          public void onClick(DialogInterface dialog, int which) {
				        	Intent i = new Intent(ReportsActivity.this, ReportsActivity.class);
							startActivity(i);
							finish();
				          }
				    });
					 alertDialog1.show();
				}
			}
		});
	}
	/**
	 * Returns true as soon as any network reported by getAllNetworkInfo is in the CONNECTED state.
	 * It returns false when the manager or the array is null or none is connected. A connected
	 * network does not prove the report server can be reached.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    if (connectivityManager != null){
	    NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
	    if (info != null) {
	        for (int i = 0; i < info.length; i++) {
	            if (info[i].getState() == NetworkInfo.State.CONNECTED) {
	                return true;
	            }
	        }
	      }
	     }
	    return false;
	}
	
	/**
	 * Re-reads the session on every return to the screen, so changes saved by other screens
	 * appear, and the title is refreshed. This also runs right after onCreate. Token is not
	 * re-read here; it is set only in onCreate.
	 */
	protected void onResume(){
		super.onResume();
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		sval=prefs.getString("LOC_CD",null);
		name=prefs.getString("Title",null);
		uname=prefs.getString("UserName",null);
		password=prefs.getString("Password",null);
		deviceId=prefs.getString("AndroidDeciveId",null);
		demoOrLive=prefs.getString("DemoOrLive",null);
		locId=prefs.getString("Loc_Id",null);
		title.setText(name+" - Reports");
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    // activityStart here and activityStop in onStop form a pair that marks the visible span of
	    // this screen for analytics.
	    EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
}
