/*
 * Shows a splash layout and, 2000 ms after each resume, routes to the next screen based on what is
 * stored in default shared preferences. Without a saved user name, password and device id it opens
 * LoginActivity. With a "single" restaurant count it opens HomeActivity; with "multiple" it opens
 * HomeActivity only if the stored Activity was HomeActivity. Otherwise it builds the
 * restaurant-list URL from the base URL and token, saves it as SelectResUrl and opens
 * SelectRestaurantActivity. Pausing cancels the pending route.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;

import com.lansafen.ymapps.android.admin.R;
import com.google.analytics.tracking.android.EasyTracker;

public class SplashScreenActivity extends Activity {
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity, so
	 * the runnable runs on the UI thread.
	 */
	private final Handler mHandler = new Handler();
	/**
	 * Delay in milliseconds before routing.
	 */
	private static final int duration = 2000;
	public String url,base_path,tempURL;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splashscreen);

		// base_path is set in onCreate, which always precedes onResume, so it is ready before the
		// posted runnable runs.
		base_path=WebServiceClient.base_url_new;
	}

	private final Runnable mPendingLauncherRunnable = new Runnable() {
		public void run()
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			String uname=prefs.getString("UserName", null);
			String password=prefs.getString("Password",null);
			String deviceId=prefs.getString("AndroidDeciveId",null);
			String restaurantCount=prefs.getString("RestaurantCount",null);
			String activity=prefs.getString("Activity",null);
			prefs.getString("Loc_Id",null);
			prefs.getString("model",null);
			String token=prefs.getString("Token", null);

			// All three values must be present; if any is missing, the user is sent to login.
			if(uname!= null && password!=null && deviceId!=null)
			{
				// Both comparisons ignore case; if the stored count is neither "multiple" nor
				// "single", no branch starts an activity and the splash stays shown.
				if(restaurantCount.equalsIgnoreCase("multiple"))
				{
					if(activity.equalsIgnoreCase("SelectRestaurantActivity"))
					{
						// URL = base_path + "resadmgen/list/" + token; every space becomes %20,
						// e.g. token "ab c" gives ".../resadmgen/list/ab%20c".
						final StringBuffer sb = new StringBuffer();
						sb.append(base_path);
						sb.append("resadmgen/");				
						sb.append("list/");		
						sb.append(token);						
						final String TempUrl = sb.toString();
						url = TempUrl.replaceAll(" ", "%20");	
						
						SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = prefs1.edit();
						// The URL is committed before SelectRestaurantActivity is started.
						editor.putString("SelectResUrl",url);
						editor.commit();
						
						Intent i= new Intent(getApplicationContext(),SelectRestaurantActivity.class);						
						startActivity(i);							
						overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
						finish();							
					}
					else if(activity.equalsIgnoreCase("HomeActivity"))
					{
						Intent i= new Intent(getApplicationContext(),HomeActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
						finish();
					}
					else
					{
						final StringBuffer sb = new StringBuffer();
						sb.append(base_path);
						sb.append("resadmgen/");				
						sb.append("list/");		
						sb.append(token);						
						final String TempUrl = sb.toString();
						url = TempUrl.replaceAll(" ", "%20");	
						
						SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor = prefs1.edit();
						editor.putString("SelectResUrl",url);
						editor.commit();
						
						Intent i= new Intent(getApplicationContext(),SelectRestaurantActivity.class);						
						startActivity(i);							
						overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
						finish();			
					}
				}
				else if(restaurantCount.equalsIgnoreCase("single"))
				{
					Intent i= new Intent(getApplicationContext(),HomeActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
					finish();
				}
			}
			else
			{				
				Intent intent = new Intent(SplashScreenActivity.this,LoginActivity.class);
				startActivity(intent);					
				overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
				finish();
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// The delay restarts on every resume, so a user returning to the splash waits the full
		// 2000 ms again.
		mHandler.postDelayed(mPendingLauncherRunnable, duration);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancels routing if the user leaves during the delay; onResume posts it again.
		mHandler.removeCallbacks(mPendingLauncherRunnable);
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
