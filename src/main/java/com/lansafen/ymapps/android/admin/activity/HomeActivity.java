/*
 * Home screen for a signed-in admin. It reads location, area, title, mode and visibility from the
 * default SharedPreferences, shows the title and area, and wires the schedule, report, contact,
 * logout and top-left tiles. "DemoOrLive" and "Set_Visibility" decide the top-left icon, where
 * that tile leads, and whether logout also deletes the local SQLite file. onResume re-reads the
 * preferences so the shared onClick sees current values, but the tile listeners bound in onCreate
 * keep the branch chosen when the screen was created. Back must be pressed twice within two
 * seconds to switch to the launcher.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lansafen.ymapps.android.admin.R;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;

public class HomeActivity extends Activity implements OnClickListener {
	public String visibilityAble = "Able";
	public String visibilityDisable = "Disable";
	/**
	 * Replaced in onCreate and onResume by the stored preference, which is null when the key is
	 * absent.
	 */
	public String demoOrLive = "noValue";
	/**
	 * Static, so every instance shares these values, and the latest onCreate or onResume
	 * overwrites them.
	 */
	public static String name, visi, loc_code, visi1;
	private LinearLayout select_restaurant, logout;
	public String db_path, sval, area, uname, password, deviceId,
			restaurantCount, locId;
	TextView areaName, title;
	LinearLayout schedule, report, contactUs;
	ImageView homeBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.restaurant_home_screen);
		// Local admin database in the app's files directory; live-mode logout deletes this file.
		db_path = getFilesDir().getPath() + File.separator + "ymappsadmin.sqlite";

		title = (TextView) findViewById(R.id.toptitle);
		areaName = (TextView) findViewById(R.id.areaName);
		homeBack = (ImageView) findViewById(R.id.ivHomeBack);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		// Marks this screen as the current "Activity" in preferences; onResume writes it again
		// after returning from other screens.
		editor.putString("Activity", "HomeActivity");
		editor.commit();
		sval = prefs.getString("LOC_CD", null);
		area = prefs.getString("AREA", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		restaurantCount = prefs.getString("RestaurantCount", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		locId = prefs.getString("Loc_Id", null);
		// A missing AREA key shows as "(null)", because string concatenation turns the null into
		// text.
		areaName.setText("(" + area + ")");
		visi = prefs.getString("Set_Visibility", null);
		name = prefs.getString("Title", null);
		title.setText(name);
		
		schedule = (LinearLayout) findViewById(R.id.schedule);
		report = (LinearLayout) findViewById(R.id.report);
		contactUs = (LinearLayout) findViewById(R.id.contactUs);
		select_restaurant = (LinearLayout) findViewById(R.id.back);
		logout = (LinearLayout) findViewById(R.id.logOut);

		// The top-left tile is handled by this class's own onClick, which re-checks mode and
		// visibility on each tap rather than once here.
		select_restaurant.setOnClickListener(this);
		// Demo mode always uses the back icon and never deletes the database on logout. A missing
		// "DemoOrLive" key makes this call throw NullPointerException.
		if (demoOrLive.equalsIgnoreCase("demo")) {
			homeBack.setBackgroundResource(R.drawable.back_button);
			logout.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
					alpha.setDuration(300); // 300 is duration in millisecond
					logout.startAnimation(alpha);
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							HomeActivity.this);

					alertDialogBuilder.setTitle("Alert!!");
					alertDialogBuilder.setIcon(R.drawable.alert_80);
					alertDialogBuilder
							.setMessage("Are you sure you want to Logout..!!")
							.setCancelable(false)
							.setPositiveButton("Logout",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Intent i = new Intent(
													HomeActivity.this,
													LoginActivity.class);
											SharedPreferences prefs = PreferenceManager
													.getDefaultSharedPreferences(getApplicationContext());
											SharedPreferences.Editor editor = prefs
													.edit();
											// clear() removes every key, including location,
											// credentials and mode, so the login screen starts
											// with no stored session.
											editor.clear();
											editor.commit();
											// Together with finish(), CLEAR_TOP and NEW_TASK keep
											// this screen from remaining under the login screen.
											i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											startActivity(i);
											overridePendingTransition(
													R.anim.right_slide_in,
													R.anim.right_slide_out);
											finish();
										}
									})

							.setNegativeButton("Cancel",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {

											dialog.cancel();
										}
									});
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
			});

			

			// In demo mode, schedule and report open without the slide transition that contact and
			// the live-mode tiles use.
			schedule.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
					scale.setDuration(300); // 300 is duration in millisecond
					schedule.startAnimation(scale);
					Intent i;
					i = new Intent(getApplicationContext(),
							ScheduleActivity.class);
					startActivity(i);

				}
			});
			report.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
					scale.setDuration(300); // 300 is duration in millisecond
					report.startAnimation(scale);
					Intent i = new Intent(getApplicationContext(),
							ReportsActivity.class);
					startActivity(i);
				}
			});
			contactUs.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
					scale.setDuration(300); // 300 is duration in millisecond
					contactUs.startAnimation(scale);
					Intent i = new Intent(HomeActivity.this,
							PromoCodeDetailActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in,
							R.anim.right_slide_out);
				}
			});
		} else {
			// With "Disable" the tile shows the contact icon and onClick opens ContactUsActivity;
			// any other value shows the back icon and leads to restaurant selection. A missing
			// "Set_Visibility" key makes equals throw NullPointerException.
			if (visi.equals(visibilityDisable)) {
				homeBack.setBackgroundResource(R.drawable.contact_us_small);
			} else {
				homeBack.setBackgroundResource(R.drawable.back_button);

			}
			logout.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
					alpha.setDuration(300); // 300 is duration in millisecond
					logout.startAnimation(alpha);
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							HomeActivity.this);

					alertDialogBuilder.setTitle("Alert!!");
					alertDialogBuilder.setIcon(R.drawable.alert_80);
					alertDialogBuilder
							.setMessage("Are you sure you want to Logout..!!")
							.setCancelable(false)
							.setPositiveButton("Logout",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Intent i = new Intent(
													HomeActivity.this,
													LoginActivity.class);
											SharedPreferences prefs = PreferenceManager
													.getDefaultSharedPreferences(getApplicationContext());
											SharedPreferences.Editor editor = prefs
													.edit();
											editor.clear();
											editor.commit();
											i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

											// Deletion runs after the preferences are cleared and
											// before the login screen starts. Its boolean result
											// is not checked, so a missing file does not stop
											// logout.
											File file = new File(db_path);
											file.delete();

											startActivity(i);
											overridePendingTransition(
													R.anim.right_slide_in,
													R.anim.right_slide_out);
											finish();
										}
									})

							.setNegativeButton("Cancel",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {

											dialog.cancel();
										}
									});
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
			});

			
			schedule.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {

					ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
					scale.setDuration(300); // 300 is duration in millisecond
					schedule.startAnimation(scale);
					Intent i;
					i = new Intent(getApplicationContext(),
							ScheduleActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in,
							R.anim.right_slide_out);
				}
			});

			report.setOnClickListener(new OnClickListener() {
				public void onClick(View view) {

					ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
					scale.setDuration(300); // 300 is duration in millisecond
					report.startAnimation(scale);

					Intent i;
					i = new Intent(getApplicationContext(),
							ReportsActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in,
							R.anim.right_slide_out);
				}
			});
			contactUs.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
					scale.setDuration(300); // 300 is duration in millisecond
					contactUs.startAnimation(scale);
					Intent i = new Intent(HomeActivity.this,
							PromoCodeDetailActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in,
							R.anim.right_slide_out);

				}
			});
		}
	}

	/**
	 * Uses the fields refreshed in onResume, so a mode or visibility change stored by another
	 * screen takes effect here without recreating the activity.
	 */
	@Override
	public void onClick(View v) {

		if (demoOrLive.equalsIgnoreCase("Demo")) {
			AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
			alpha.setDuration(300); // 300 is duration in millisecond
			select_restaurant.startAnimation(alpha);
			Intent i;
			i = new Intent(this, SelectRestaurantActivity.class);
			startActivity(i);
			overridePendingTransition(R.anim.right_slide_in,
					R.anim.right_slide_out);
		}

		else {

			// Matching is exact and case-sensitive, unlike the mode check above.
			if (visi.equals(visibilityDisable)) {
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setDuration(300); // 300 is duration in millisecond
				select_restaurant.startAnimation(alpha);
				Intent i;
				i = new Intent(this, ContactUsActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);

			} else {
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setDuration(300); // 300 is duration in millisecond
				select_restaurant.startAnimation(alpha);
				Intent i;
				i = new Intent(this, SelectRestaurantActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);

			}
		}
	}

	/**
	 * Sends the user to the launcher through the HOME category intent. The activity is not
	 * finished, so it stays in the back stack.
	 */
	public void exitAppMethod() {
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}

	/**
	 * True only during the two seconds after a first back press; it is reset by the delayed task
	 * below.
	 */
	Boolean doubleBackToExitPressedOnce = false;

	@Override
	public void onBackPressed() {
		if (doubleBackToExitPressedOnce) {
			exitAppMethod();
		}

		else if (!doubleBackToExitPressedOnce) {
			// The toast is cancelled after 1500 ms so it disappears before the two-second window
			// closes.
			final Toast toast = Toast.makeText(getApplicationContext(),
					"Please click BACK again to exit", Toast.LENGTH_SHORT);
			toast.show();
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					toast.cancel();
				}
			}, 1500);

			// For example, a first press at 0 s sets the flag, and a second press at 1.2 s exits.
			// A second press at 2.5 s instead shows the toast again and restarts the window.
			this.doubleBackToExitPressedOnce = true;
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {

					doubleBackToExitPressedOnce = false;
				}
			}, 2000);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so Google Analytics records the visible time of this
		// screen.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * This is onResume Method Override this method to set the Preferences
	 * 
	 * 
	 */
	protected void onResume() {
		// Reloads every preference field read in onCreate, because the values may change while
		// another screen is on top.
		super.onResume();

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		sval = prefs.getString("LOC_CD", null);
		area = prefs.getString("AREA", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		restaurantCount = prefs.getString("RestaurantCount", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		// The TextViews are refreshed here as well, so edits to AREA or Title made elsewhere show
		// on return.
		areaName.setText("(" + area + ")");
		visi = prefs.getString("Set_Visibility", null);
		name = prefs.getString("Title", null);
		locId = prefs.getString("Loc_Id", null);
		title.setText(name);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Activity", "HomeActivity");
		editor.commit();
	}

}
