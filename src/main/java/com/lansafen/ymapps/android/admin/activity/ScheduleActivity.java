/*
 * Shows the order-management menu: four tiles that open order lists, plus Home and Logout
 * controls. onCreate loads the session values from default shared preferences, records "schedule"
 * under WhichActivity and attaches every click listener. The DemoOrLive preference is read once
 * there and decides how the tiles behave: in demo mode a tile opens its screen at once, otherwise
 * each tap first calls isNetworkAvailable and shows a no-network dialog if nothing is connected.
 * Confirming logout clears every preference and deletes the local SQLite file before returning to
 * LoginActivity. onResume reloads the same preferences and refreshes the title, and onStart/onStop
 * report the screen to EasyTracker.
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

public class ScheduleActivity extends Activity
{
	/**
	 * Header controls whose listeners navigate away; both are also animated on tap.
	 */
	LinearLayout home,logout;
	/**
	 * Session values copied from preferences in onCreate and again in onResume; getString with a
	 * null default sets a field to null when its key is absent, replacing the "noValue"
	 * initializer of demoOrLive.
	 */
	public String sval,name,uname,password,token,deviceId
	,loc_code_sch,db_path,demoOrLive="noValue";
	TextView title;
	LinearLayout pending,success,to_be_ready,received;
	public String locId;
	/**
	 * requestWindowFeature must run before setContentView, and setContentView before any
	 * findViewById, or the views are not yet inflated.
	 */
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.scheduling_orders);

		// The database file that logout deletes, in the app's files directory.
		db_path=getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite"; 

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The editor only marks this screen as current; the other preference values are read, not
		// written.
		SharedPreferences.Editor editor = prefs.edit();
		sval=prefs.getString("LOC_CD", null);
		name=prefs.getString("Title", null);
		uname=prefs.getString("UserName", null);
		password=prefs.getString("Password",null);
		deviceId=prefs.getString("AndroidDeciveId",null);
		demoOrLive=prefs.getString("DemoOrLive",null);
		token=prefs.getString("Token", null);
		locId=prefs.getString("Loc_Id", null);
		// commit writes synchronously, so the WhichActivity value is stored before this method
		// goes on.
		editor.putString("WhichActivity", "schedule");
		editor.commit();		
		title=(TextView)findViewById(R.id.toptitle);
		home=(LinearLayout)findViewById(R.id.home);
		logout=(LinearLayout)findViewById(R.id.logout);
		pending=(LinearLayout)findViewById(R.id.LayoutPendingOrders);
		success=(LinearLayout)findViewById(R.id.LayoutSuccessfullyDelivered);	
		to_be_ready=(LinearLayout)findViewById(R.id.LayoutOrdersToBeReady);		
		received=(LinearLayout)findViewById(R.id.LayoutOrdersReceived);		
		// The title is built from the stored Title, e.g. "Main Street" gives "Main Street - Order
		// Management".
		title.setText(name+" - Order Management");

		home.setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				// Fades from invisible to visible over 300 ms.
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
				alpha.setDuration(300);
				home.startAnimation(alpha);
				// Home replaces this screen, and finish removes it from the back stack so Back
				// does not return here.
				Intent i=new Intent(ScheduleActivity.this,HomeActivity.class);
				startActivity(i);
				// The slide pair is given right after startActivity so it applies to this
				// transition instead of the default one.
				overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
				finish();
			}
		});	

		logout.setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
				alpha.setDuration(300);
				logout.startAnimation(alpha);			
				// The dialog is not cancelable, so Back or an outside tap cannot dismiss it; the
				// user must pick Logout or Cancel.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ScheduleActivity.this);
				alertDialogBuilder.setTitle("Alert!!");
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				alertDialogBuilder
				.setMessage("Are you sure you want to Logout..!!")
				.setCancelable(false)
				.setPositiveButton("Logout",new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog,int id) 
					{						
						// Logout wipes all preferences, including the session values and the demo
						// flag, so a later launch has no saved login.
						Intent i=new Intent(ScheduleActivity.this,LoginActivity.class);
						SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor=prefs.edit();
						editor.clear();
						editor.commit();
						// CLEAR_TOP finishes any activities above an existing LoginActivity in the
						// task, and NEW_TASK lets the start proceed from a fresh task when needed.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						File file = new File(db_path);
						// delete returns false when the file is missing; the result is ignored, so
						// logout continues either way.
						file.delete();
						startActivity(i);
						overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
						finish();
					}
				}).
				setNegativeButton("Cancel",new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog,int id) 
					{
						// Cancel only closes the dialog and leaves the session untouched.
						dialog.cancel();
					}
				});
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});

		// equalsIgnoreCase makes "Demo" and "DEMO" match as well; any other stored value selects
		// the live branch below.
		if(demoOrLive.equalsIgnoreCase("demo"))
		{
			// Demo tiles skip the network check and the slide transition, and do not finish this
			// screen, so Back returns here.
			pending.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{				
						AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
						alpha.setDuration(300);
						pending.startAnimation(alpha);
						// The intent carries no extras; the target is chosen only by its class.
						Intent i=new Intent(getApplicationContext(),OrdersPendingActivity.class);
						startActivity(i);
				}		
			});

			success.setOnClickListener(new OnClickListener() 
			{

				@Override
				public void onClick(View v) 
				{
						AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
						alpha.setDuration(300);
						success.startAnimation(alpha);
						Intent i=new Intent(getApplicationContext(),OrdersSuccessfullyDeliveredActivity.class);
						startActivity(i);
				}
			});	
			
			to_be_ready.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{				
						AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
						alpha.setDuration(300);
						to_be_ready.startAnimation(alpha);
						Intent i=new Intent(getApplicationContext(),OrdersToBeReadyActivity.class);
						startActivity(i);
				}		
			});
			
			
			received.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{				
						AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
						alpha.setDuration(300);
						received.startAnimation(alpha);
						Intent i=new Intent(getApplicationContext(),OrdersReceivedActivity.class);
						startActivity(i);
				}		
			});
		}
		else
		{
			// Live mode: each of the four tiles runs the same check, opening its screen when a
			// network is connected and otherwise showing the alert.
			pending.setOnClickListener(new OnClickListener() 
			{

				@Override
				public void onClick(View v) 
				{
					if(isNetworkAvailable())
					{
						AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
						alpha.setDuration(300);
						pending.startAnimation(alpha);
						Intent i=new Intent(getApplicationContext(),OrdersPendingActivity.class);
						startActivity(i);
						// The slide is applied, but this screen stays on the back stack.
						overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
					}
					else
					{
						// The dialog is built with create() so its window exists and its animation
						// style can be set before show().
						final AlertDialog noNetworkDialog = new AlertDialog.Builder(ScheduleActivity.this).create();
						noNetworkDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
						noNetworkDialog.setTitle("Alert!!!");
						noNetworkDialog.setIcon(R.drawable.alert_80);
						noNetworkDialog.setMessage("No Network Connection");
						// The dialog has only this OK button.
						noNetworkDialog.setButton("OK", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int which) 
							{
								// OK replaces this activity with a fresh copy, which also reloads
								// preferences.
								Intent i=new Intent(ScheduleActivity.this,ScheduleActivity.class);
								startActivity(i);
								finish();
							}
						});
						noNetworkDialog.show();		
					}
				}		
			});

			// Same connectivity check and alert as the pending tile, opening the delivered-orders
			// screen.
			success.setOnClickListener(new OnClickListener() 
			{

				@Override
				public void onClick(View v) 
				{
					if(isNetworkAvailable())
					{
						AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
						alpha.setDuration(300);
						success.startAnimation(alpha);
						Intent i=new Intent(getApplicationContext(),OrdersSuccessfullyDeliveredActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
					}
					else
					{
						final AlertDialog noNetworkDialog = new AlertDialog.Builder(ScheduleActivity.this).create();
						noNetworkDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
						noNetworkDialog.setTitle("Alert!!!");
						noNetworkDialog.setIcon(R.drawable.alert_80);
						noNetworkDialog.setMessage("No Network Connection");
						noNetworkDialog.setButton("OK", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int which) 
							{
								Intent i=new Intent(ScheduleActivity.this,ScheduleActivity.class);
								startActivity(i);
								finish();
							}
						});
						noNetworkDialog.show();
					}
				}
			});	
			
			// Same pattern, opening the orders-to-be-ready screen.
			to_be_ready.setOnClickListener(new OnClickListener() 
			{

				@Override
				public void onClick(View v) 
				{
					if(isNetworkAvailable())
					{
						AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
						alpha.setDuration(300);
						to_be_ready.startAnimation(alpha);
						Intent i=new Intent(getApplicationContext(),OrdersToBeReadyActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
					}
					else
					{
						final AlertDialog noNetworkDialog = new AlertDialog.Builder(ScheduleActivity.this).create();
						noNetworkDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
						noNetworkDialog.setTitle("Alert!!!");
						noNetworkDialog.setIcon(R.drawable.alert_80);
						noNetworkDialog.setMessage("No Network Connection");
						noNetworkDialog.setButton("OK", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int which) 
							{
								Intent i=new Intent(ScheduleActivity.this,ScheduleActivity.class);
								startActivity(i);
								finish();
							}
						});
						noNetworkDialog.show();
					}
				}
			});	
			
			// Same pattern, opening the received-orders screen.
			received.setOnClickListener(new OnClickListener() 
			{

				@Override
				public void onClick(View v) 
				{
					if(isNetworkAvailable())
					{
						AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
						alpha.setDuration(300);
						received.startAnimation(alpha);
						Intent i=new Intent(getApplicationContext(),OrdersReceivedActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
					}
					else
					{
						final AlertDialog noNetworkDialog = new AlertDialog.Builder(ScheduleActivity.this).create();
						noNetworkDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
						noNetworkDialog.setTitle("Alert!!!");
						noNetworkDialog.setIcon(R.drawable.alert_80);
						noNetworkDialog.setMessage("No Network Connection");
						noNetworkDialog.setButton("OK", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int which) 
							{
								Intent i=new Intent(ScheduleActivity.this,ScheduleActivity.class);
								startActivity(i);
								finish();
							}
						});
						noNetworkDialog.show();
					}
				}
			});
		}
	}
	
	/**
	 * Scans every entry from getAllNetworkInfo and returns true at the first one in CONNECTED
	 * state. Example: Wi-Fi DISCONNECTED and mobile CONNECTED returns true on the second entry. It
	 * returns false when the service is unavailable, when the array is null or empty, or when no
	 * entry is connected. It checks only link state, not whether a server can be reached.
	 */
	public boolean isNetworkAvailable() 
	{
		boolean retVal = false;
		final ConnectivityManager connMgr = (ConnectivityManager) getSystemService
				(Context.CONNECTIVITY_SERVICE);
		if(connMgr != null)
		{
			final NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();
			if (netInfo != null) 
			{
				for (int i = 0; i < netInfo.length; i++) 
				{
					if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) 
					{
						retVal = true;
						break;
					}
				}
			}
		}
		return retVal;
	}

	/**
	 * Values are re-read here because another screen may have changed them while this one was
	 * paused. Only the title is refreshed; the demo or live listeners chosen in onCreate stay as
	 * they were.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		sval=prefs.getString("LOC_CD", null);
		name=prefs.getString("Title", null);
		uname=prefs.getString("UserName", null);
		password=prefs.getString("Password",null);
		deviceId=prefs.getString("AndroidDeciveId",null);
		demoOrLive=prefs.getString("DemoOrLive",null);
		token=prefs.getString("Token", null);
		locId=prefs.getString("Loc_Id", null);
		editor.putString("WhichActivity", "schedule");
		editor.commit();		
		title.setText(name+" - Order Management");
	}

	/**
	 * activityStart here and activityStop in onStop are paired so EasyTracker tracks this screen
	 * while it is visible.
	 */
	@Override
	public void onStart() 
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
