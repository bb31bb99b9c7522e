/*
 * Shows a title and a message taken from the launching intent's "Title" and "Message" extras, with
 * a home control and a logout control. Home opens HomeActivity and closes this screen. Logout
 * first asks for confirmation; confirming clears the default shared preferences, deletes the local
 * database file at db_path, and starts LoginActivity in a cleared task. onStart and onStop report
 * the screen's visibility to EasyTracker analytics.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansafen.ymapps.android.admin.R;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;

public class NoOrderActivity extends Activity {
	TextView title;
	TextView data;
	LinearLayout home;
	LinearLayout logout;
	/**
	 * Path of the SQLite file in the app's private files directory, set in onCreate and read only
	 * by the logout confirmation handler.
	 */
	String db_path;
	String name, text;

	@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.no_order);

			//---- Database Path----
			db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";
			//---- Database Path----
			home = (LinearLayout) findViewById(R.id.home);
			logout = (LinearLayout) findViewById(R.id.logout);

			title = (TextView) findViewById(R.id.toptitle);
			data= (TextView) findViewById(R.id.txtMessage);

			// getExtras() returns null when the intent carries no extras, so callers must supply
			// extras; OrdersPendingActivity sends both keys, and a missing key only gives null
			// text.
			Bundle extras = getIntent().getExtras();
			name = extras.getString("Title");
			text = extras.getString("Message");
			title.setText(name);
			data.setText(text);

					//--------- Home Button---------
			home.setOnClickListener(new View.OnClickListener() {

				@Override
					public void onClick(View arg0) {
						// Fades the pressed control from transparent to opaque over 300 ms as
						// touch feedback; the next screen is started at once rather than after the
						// animation ends.
						AlphaAnimation alpha = new AlphaAnimation(0F, 1F); 
						alpha.setDuration(300); 
						home.startAnimation(alpha);

						//--Here Second Activity Start--
						Intent i = new Intent(NoOrderActivity.this, HomeActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
						// Finishing removes this screen from the back stack, so Back from
						// HomeActivity does not return here.
						finish();
						//--Here Second Activity Start--
					}
			});
			//--------- Home Button---------

			//--------- Logout Button---------
			logout.setOnClickListener(new View.OnClickListener() {

				@Override
					public void onClick(View v) {
						AlphaAnimation alpha = new AlphaAnimation(0F, 1F); 
						alpha.setDuration(300); 
						logout.startAnimation(alpha);

						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NoOrderActivity.this);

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

									// if this button is clicked, close
									// current activity

									Intent i = new Intent(NoOrderActivity.this, LoginActivity.class);

									//----clear data from prefrances---
									SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
									SharedPreferences.Editor editor = prefs.edit();
									// clear() drops every key in the default preferences,
									// including the login and location values the order screens
									// read; commit() writes synchronously, so the preferences are
									// already empty before LoginActivity starts.
									editor.clear();
									editor.commit();
									//----clear data from prefrances---

									//--- clear the activity history and start login in a new task---
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									// CLEAR_TOP with NEW_TASK makes LoginActivity the new entry
									// point, so Back cannot reach the logged-in screens.
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

									//--- Delete the database file---
									File file = new File(db_path);
									// The boolean result of delete() is ignored, so an absent file
									// or a failed delete still continues to the login screen.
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
			//--------- Logout Button---------

		}

	@Override
		protected void onResume(){
			super.onResume();
		}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so the analytics tracker sees each start and stop of
		// this screen.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
