/*
 * Shown when the user's session is no longer valid; it lets them sign in again, contact support or
 * leave the app. Each of the three buttons and the Back key first ends the local session by
 * clearing all default shared preferences and deleting the ymappsadmin.sqlite file in the app's
 * files directory. Only then does each one navigate: to LoginActivity, to ContactUsActivity1 or to
 * the device home screen. The current screen is finished in every case.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import com.lansafen.ymapps.android.admin.R;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;

public class SessionExpiredActivity extends Activity 
{
	Button login,contactUs,exit;
	String db_path;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.session_expired);

		// This is the same database path that ScheduleActivity's logout deletes.
		db_path=getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";

		login=(Button) findViewById(R.id.btnLogin);
		contactUs=(Button) findViewById(R.id.btnContactUs);
		exit=(Button) findViewById(R.id.btnExit);		
		
		login.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
				alpha.setDuration(300);
				login.startAnimation(alpha);
				
				// The reset runs before the navigation, so LoginActivity starts with no saved
				// credentials.
				Intent i=new Intent(SessionExpiredActivity.this,LoginActivity.class);
				SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor=prefs.edit();
				editor.clear();
				editor.commit();
				// CLEAR_TOP plus NEW_TASK lets the login screen reuse or start a task and drops
				// any activities above it.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				File file = new File(db_path);
				file.delete();
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
				finish();
			}
		});

		// Contact Us also wipes the session first, so returning from contact does not restore the
		// expired login.
		contactUs.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor=prefs.edit();
				editor.clear();
				editor.commit();
				File file = new File(db_path);
				file.delete();
				
				Intent i= new Intent(SessionExpiredActivity.this,ContactUsActivity1.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
				finish();

			}
		});

		exit.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				// ACTION_MAIN with CATEGORY_HOME opens the device launcher; setFlags replaces any
				// flags with NEW_TASK alone.
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor=prefs.edit();
				editor.clear();
				// The file is deleted between clear() and commit(); the staged clear is still
				// written when commit runs.
				File file = new File(db_path);
				file.delete();
				editor.commit();
				startActivity(intent);				
				overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
				finish();
			}
		});
	}

	/**
	 * super.onBackPressed finishes the activity first; the same reset and login navigation as the
	 * Login button then still run.
	 */
	@Override
	public void onBackPressed() 
	{		
		super.onBackPressed();
		Intent i=new Intent(SessionExpiredActivity.this,LoginActivity.class);
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor=prefs.edit();
		editor.clear();
		editor.commit();
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		File file = new File(db_path);
		file.delete();
		startActivity(i);
		overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
		finish();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
	}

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
