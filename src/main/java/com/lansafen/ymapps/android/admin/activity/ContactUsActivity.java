/*
 * Contact screen for a logged-in user: onCreate inflates the contact_us layout, builds the path of
 * the app's SQLite database file in the files directory, and wires the Home and Logout footer.
 * Home starts HomeActivity with a slide transition and closes this screen. Logout opens a
 * confirmation dialog, and only its positive button clears the default preferences, deletes the
 * database file and starts LoginActivity. onStart and onStop report the screen's visibility to
 * EasyTracker.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.lansafen.ymapps.android.admin.R;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;

/**
 * Contact details (held by the layout) for a logged-in user, with the Home and Logout footer of
 * the other screens.
 */
public class ContactUsActivity extends Activity 
{
	/**
	 * Kept as fields because the click listeners animate the tile that was pressed.
	 */
	LinearLayout home,logout;
	String db_path;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android refuses window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.contact_us);

		// Same file that LiveLoginTest checks with dbFile(), so logout removes the database the
		// login wrote.
		db_path=getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";

		home=(LinearLayout)findViewById(R.id.home);
		logout=(LinearLayout)findViewById(R.id.logout);

		home.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Fades the pressed tile in over 300 ms as press feedback; the activity switch
				// below does not wait for it.
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F );
				alpha.setDuration(300);
				home.startAnimation(alpha);
				Intent i=new Intent(ContactUsActivity.this,HomeActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
				// Finishing means Back on Home does not return to this screen.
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
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ContactUsActivity.this);
				alertDialogBuilder.setTitle("Alert!!");
				alertDialogBuilder.setIcon(R.drawable.alert_80);
				// With setCancelable(false), Back and outside taps do not close the dialog, so
				// only one of its two buttons can.
				alertDialogBuilder
				.setMessage("Are you sure you want to Logout..!!")
				.setCancelable(false)
				.setPositiveButton("Logout",new DialogInterface.OnClickListener() 
				{
					// Same logout as the other screens: all preferences and the database file go,
					// and LoginActivity starts on top of a cleared task.
					public void onClick(DialogInterface dialog,int id) 
					{
						Intent i=new Intent(ContactUsActivity.this,LoginActivity.class);
						SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor editor=prefs.edit();
						editor.clear();
						// commit writes synchronously, so the preferences are already empty when
						// LoginActivity starts.
						editor.commit();
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						File file = new File(db_path);
						// delete() returns false rather than throwing when the file is absent, so
						// logout still continues if the database was never created.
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
						// Leaves the preferences and database untouched.
						dialog.cancel();
					}
				});
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});
	}

	@Override
	public void onStart() 
	{
		super.onStart();
		// Paired with activityStop in onStop, so the screen counts as active only while it is
		// visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() 
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
