/*
 * Displays restaurants for the user to pick, records the pick in the default shared preferences,
 * then opens HomeActivity. The "DemoOrLive" preference picks the mode. Demo mode shows the fixed
 * RestaurantModel list with hard-coded titles. In live mode, onResume starts LoadRestaurantsTask,
 * which reads a SQLite table (named by the "Database" preference) into four static lists on a
 * worker thread and then builds the SimpleAdapter on the UI thread. The refresh handler runs
 * GetXMLTask, which downloads and SAX-parses XML, rewrites that table, and then chains
 * LoadRestaurantsTask. Both tasks share the pDialog field, and databaseOrUrl decides whether a
 * live tap does anything.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.demo.RestaurantListAdapter;
import com.lansafen.ymapps.android.admin.demo.RestaurantModel;
import com.lansafen.ymapps.android.admin.model.LoginList;
import com.lansafen.ymapps.android.admin.model.LoginListHandler;
import com.lansafen.ymapps.android.admin.model.SelectRestaurantList;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Shows the list of restaurants to pick from. In demo mode the rows come from RestaurantModel. In
 * live mode they come from a local SQLite table that GetXMLTask fills from the web service. The
 * chosen restaurant is written to shared preferences, then HomeActivity is started.
 */
public class SelectRestaurantActivity extends Activity implements
		AdapterView.OnItemClickListener {

	/**
	 * Shared by both tasks: each onPreExecute replaces it, so the previous dialog must be
	 * dismissed before a new task starts.
	 */
	ProgressDialog pDialog;
	ListView listView;
	SQLiteDatabase db;
	/**
	 * locId, locCd, areaName and locName are parallel lists where one index is one table row.
	 * getDatabaseDetails fills them, and populateItemlist and the local click branch read them.
	 * Being static, they outlive this activity instance.
	 */
	static List<String> locId;
	static List<String> locCd;
	static List<String> areaName;
	static List<String> locName;
	/**
	 * Rows for the live SimpleAdapter, keyed "locName" and "areaName" to match its from-array. It
	 * is static and is emptied only in LoadRestaurantsTask.onPostExecute just before the rebuild.
	 */
	static ArrayList<HashMap<String, String>> customlist = new ArrayList<HashMap<String, String>>();
	/**
	 * Click gate for live mode, set only by LoadRestaurantsTask: "noValue" while it runs, "local"
	 * after it finishes.
	 */
	public String databaseOrUrl = "noValue";
	public String restaurantnames;

	public String password;
	public String deviceId;
	public String restaurantCount;
	String db_path;
	LoginList.ResLovDataList resLovDataList;
	ArrayList<LoginList.ResLovDataList> resLovDataListList;
	LoginList.ResOrdStsList resOrdStsList;
	ArrayList<LoginList.ResOrdStsList> resOrdStsListList;
	ArrayList<LoginList> loginList;
	List<LoginList> login;
	private LoginListHandler loginListHandler;
	Button click;
	TextView data;
	public String demoOrLive = "noValue";
	LinearLayout contactUs;
	LinearLayout logout;
	LinearLayout refresh;
	/**
	 * Read only in onCreate; onResume does not refresh it, so the refresh URL keeps the token seen
	 * at creation.
	 */
	String token ;
	public String URL;
	public String URLSelectRestaurant = "novalue";
	public String uname;
	String base_path;
	
	List<SelectRestaurantList> restaurantList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.select_restaurant);
		String dbFile = "ymappsadmin.sqlite";
		// One database file in the app's private files directory, used by every open, by the table
		// rewrite in GetXMLTask and by the demo logout, which deletes it.
		db_path = getFilesDir().getPath() + File.separator + dbFile;

		// Prefix for the live refresh URL built in the refresh click handler.
		base_path = WebServiceClient.base_url_new;
				
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		restaurantnames = prefs.getString("Database", null);
		URL = prefs.getString("URL", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		restaurantCount = prefs.getString("RestaurantCount", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		token = prefs.getString("Token", null);
		// Records this screen under the "Activity" preference; onResume writes the same value
		// again.
		editor.putString("Activity", "SelectRestaurantActivity");
		editor.commit();

		

		contactUs = (LinearLayout) findViewById(R.id.contactUs);
		logout = (LinearLayout) findViewById(R.id.logout);
		refresh = (LinearLayout) findViewById(R.id.layoutRefreshButton);

		listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(this);
		// Compared ignoring case, so "Demo" also selects demo mode. Any other value takes the live
		// branch.
		if (demoOrLive.equalsIgnoreCase("demo"))

		{
			RestaurantModel.LoadModel();

			listView = (ListView) findViewById(R.id.listView);
			// One row id per model entry, numbered from 1. With four restaurants, ids becomes
			// {"1","2","3","4"}.
			String[] ids = new String[RestaurantModel.Restaurant.size()];

			for (int i = 0; i < ids.length; i++) {

				ids[i] = Integer.toString(i + 1);
			}
			RestaurantListAdapter adapter = new RestaurantListAdapter(this,
					R.layout.list_item, ids);

			listView.setAdapter(adapter);

			// The contact and logout handlers are repeated in each branch. They differ only in
			// that the demo logout also deletes the database file.
			contactUs.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
					alpha.setDuration(300);
					contactUs.startAnimation(alpha);
					Intent i = new Intent(SelectRestaurantActivity.this,
							ContactUsActivity1.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in,
							R.anim.right_slide_out);
				}
			});

			logout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
					alpha.setDuration(300);
					logout.startAnimation(alpha);
					final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							SelectRestaurantActivity.this);

					// set title
					alertDialogBuilder.setTitle("Alert!!");
					alertDialogBuilder.setIcon(R.drawable.alert_80);
					// set dialog message
					alertDialogBuilder
							.setMessage("Are you sure you want to Logout..!!")
							.setCancelable(false)
							.setPositiveButton("Logout",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Intent i = new Intent(
													SelectRestaurantActivity.this,
													LoginActivity.class);
											SharedPreferences prefs = PreferenceManager
													.getDefaultSharedPreferences(getApplicationContext());

											SharedPreferences.Editor editor = prefs
													.edit();
											// Clears every default preference, including Token and
											// DemoOrLive, so the login screen starts from nothing.
											editor.clear();
											editor.commit();
											// CLEAR_TOP with NEW_TASK puts LoginActivity on top of
											// a cleared stack, and finish() then removes this
											// screen as well.
											i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											// Demo logout also removes the SQLite file;
											// File.delete returns false when the file is absent,
											// and that result is ignored.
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
											// if this button is clicked, just
											// close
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

			// In demo mode refresh only shows a toast; nothing is downloaded or reloaded.
			refresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Toast.makeText(getBaseContext(), "Refreshed",
							Toast.LENGTH_LONG).show();
				}

			});

		} else {

			refresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The URL is base_path + "resadmgen/list/" + token, with every space turned
					// into "%20". With token "ab cd" the tail becomes "list/ab%20cd".
					StringBuffer sb = new StringBuffer();
					sb.append(base_path);
					sb.append("resadmgen/");
					sb.append("list/");
					sb.append(token);

					String TempUrl = sb.toString();
					URL = TempUrl.replaceAll(" ", "%20");

					SharedPreferences prefs = PreferenceManager
							.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor = prefs
							.edit();
					// Saved so that onResume, which reads "SelectResUrl" into URL, sees the same
					// address later.
					editor.putString("SelectResUrl", URL);
					editor.commit();
					
					// The XML is fetched and stored in the table off the UI thread, and then
					// LoadRestaurantsTask reloads the list from that table.
					new GetXMLTask().execute(URL);
				}

			});

			contactUs.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
					alpha.setDuration(300);
					contactUs.startAnimation(alpha);
					Intent i = new Intent(SelectRestaurantActivity.this,
							ContactUsActivity1.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in,
							R.anim.right_slide_out);
				}
			});
			logout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
					alpha.setDuration(300);
					logout.startAnimation(alpha);
					final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							SelectRestaurantActivity.this);

					// set title
					alertDialogBuilder.setTitle("Alert!!");
					alertDialogBuilder.setIcon(R.drawable.alert_80);
					// set dialog message
					alertDialogBuilder
							.setMessage("Are you sure you want to Logout..!!")
							.setCancelable(false)
							.setPositiveButton("Logout",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											Intent i = new Intent(
													SelectRestaurantActivity.this,
													LoginActivity.class);
											SharedPreferences prefs = PreferenceManager
													.getDefaultSharedPreferences(getApplicationContext());

											SharedPreferences.Editor editor = prefs
													.edit();
											editor.clear();
											editor.commit();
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
											// if this button is clicked, just
											// close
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

		}
		// Runs in both modes after the listeners are attached, so the refresh layout starts
		// hidden.
		refresh.setVisibility(View.GONE);
	}

	/**
	 * Called when a view has been clicked.
	 * 
	 * @param parent
	 *            The AdapterView where the click happened
	 * @param view
	 *            The view that was clicked
	 * @param position
	 *            The position of the view in the list
	 * @param id
	 *            The row id of the item that was clicked
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (demoOrLive.equalsIgnoreCase("demo")) {
			Intent i = new Intent(getApplicationContext(), HomeActivity.class);
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());

			SharedPreferences.Editor editor = prefs.edit();
			// Testing for clicked restaurant
			if (position == 0) {
				editor.putString("Title", "El Dorado");
				editor.putString("AREA", "Vadodara");
			} else if (position == 1) {
				editor.putString("Title", "Vatican");
				editor.putString("AREA", "Vadodara");

			} else if (position == 2) {
				editor.putString("Title", "Stormhold");
				editor.putString("AREA", "Ahmedabad");

			} else if (position == 3) {
				editor.putString("Title", "Beatrice");
				editor.putString("AREA", "Anand");

			}
			// The choice is committed before startActivity so HomeActivity can read it from
			// preferences.
			editor.commit();

			startActivity(i);
		} else {
			// databaseOrUrl is "noValue" from the start of each LoadRestaurantsTask until its
			// onPostExecute sets "local". Until that task finishes, a tap in live mode starts nothing.
			if (databaseOrUrl.equalsIgnoreCase("web")) {
				Intent i = new Intent(getApplicationContext(),
						HomeActivity.class);

				SelectRestaurantList restaurant = restaurantList.get(position);
				// Testing for clicked restaurant
				String output = restaurant.getLocCode();
				String name1 = restaurant.getLocName();
				String outputLocId = restaurant.getLocId();
				String loc_area = restaurant.getAreaName();
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());

				SharedPreferences.Editor editor = prefs.edit();
				// Concatenating with "" turns a null value into the text "null" rather than
				// storing null. Loc_Id is written without this, so it can be stored as null.
				editor.putString("LOC_CD", ("" + output));
				editor.putString("Title", ("" + name1));
				editor.putString("Loc_Id", outputLocId);
				editor.putString("Set_Visibility", "Able");
				editor.putString("AREA", ("" + loc_area));
				editor.commit();
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);

			} else if (databaseOrUrl.equalsIgnoreCase("local")) {
				// Scans for the index equal to the tapped position. A position past the end of
				// locId starts nothing, and the lists are read at that same index.
				for (int count = 0; count < locId.size(); count++) {

					if (count == position) {
						Intent intent = new Intent(getApplicationContext(),
								HomeActivity.class);
						// Testing for clicked restaurant
						String output_local = locCd.get(count);
						String name1_local = locName.get(count);
						String loc_area_local = areaName.get(count);
						SharedPreferences prefs_local = PreferenceManager
								.getDefaultSharedPreferences(getApplicationContext());

						SharedPreferences.Editor editor_local = prefs_local
								.edit();
						// Same keys as the web branch, so HomeActivity gets LOC_CD, Title, Loc_Id,
						// Set_Visibility and AREA whichever branch ran.
						editor_local.putString("LOC_CD", ("" + output_local));
						editor_local.putString("Title", ("" + name1_local));
						editor_local.putString("Loc_Id", locId.get(count));
						editor_local.putString("Set_Visibility", "Able");
						editor_local.putString("AREA", ("" + loc_area_local));
						editor_local.commit();

						startActivity(intent);
						overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);
					}
				}

			}
		}

	}

	/**
	 * Returns true only when the file opened read-only. A missing or unreadable file raises
	 * SQLiteException, which leaves checkDB null. The callers ignore the result.
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			checkDB = SQLiteDatabase.openDatabase(db_path, null,
					SQLiteDatabase.OPEN_READONLY);
			checkDB.close();
		} catch (SQLiteException e) {
			// database dosent exist yet.
		}
		// checkDB is non-null only when openDatabase returned, since the exception skips the
		// assignment.
		return checkDB != null ? true : false;
	}

	/**
	 * Runs on the LoadRestaurantsTask background thread. It replaces the four static lists on every
	 * call, so rows from earlier loads never pile up. The table name comes from the "Database"
	 * preference.
	 */
	public void getDatabaseDetails() {

		// use ArrayList to store group of rows
		locId = new ArrayList<>();
		locCd = new ArrayList<>();
		areaName = new ArrayList<>();
		locName = new ArrayList<>();
		checkDataBase();
		// openOrCreateDatabase creates an empty file if none exists, so a first run reaches the
		// query and fails there instead.
		db = SQLiteDatabase.openOrCreateDatabase(db_path, null);
		String[] columns = { "locId", "locCd", "areaName", "locName" };
		try {
			// When the table named by "Database" does not exist, or that name is null, the query
			// throws. The catch below then runs and the lists stay empty.
			Cursor mycur = db.query(restaurantnames, columns, null, null, null,
					null, null);
			int itemLocId = mycur.getColumnIndex("locId");
			int itemLocCd = mycur.getColumnIndex("locCd");
			int itemAreaName = mycur.getColumnIndex("areaName");
			int itemLocName = mycur.getColumnIndex("locName");

			// Copies each row into the four lists in cursor order, keeping the lists the same
			// length.
			while (mycur.moveToNext()) {
				locId.add(mycur.getString(itemLocId));
				locCd.add(mycur.getString(itemLocCd));
				areaName.add(mycur.getString(itemAreaName));
				locName.add(mycur.getString(itemLocName));

			}

			mycur.close();

		}

		catch (Exception e) {
			// The exception is caught here and never reaches LoadRestaurantsTask, so onPostExecute
			// still runs and sets "local" with empty lists.
			e.printStackTrace();
			// This runs on LoadRestaurantsTask's worker thread; a toast needs the UI thread.
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getBaseContext(), "problem fetching details",
							Toast.LENGTH_SHORT).show();
				}
			});

		}
		// Closed on both paths; the cursor is closed only on the success path, because a failed
		// query never opens one.
		db.close();
	}

	/**
	 * Runs on the UI thread from onPostExecute and appends one map per row to customlist. With no
	 * rows it only shows a toast, so the list ends up empty.
	 */
	public void populateItemlist() {

		if (locId.size() == 0) {
			Toast.makeText(getBaseContext(), "Problem fetching details..",
					Toast.LENGTH_LONG).show();
		} else

		{
			for (int i = 0; i < locId.size(); i++) {

				HashMap<String, String> temp = new HashMap<String, String>();
				// The map keys must match the from-array given to SimpleAdapter, or the text views
				// stay blank.
				temp.put("locName", locName.get(i).toString());
				temp.put("areaName", areaName.get(i).toString());
				customlist.add(temp);

			}

		}

	}

	/**
	 * Reloads the list from the local table only, without network access; onResume and the end of
	 * GetXMLTask both start it.
	 */
	public class LoadRestaurantsTask extends AsyncTask<String, Void, Void>

	{

		@Override
		public void onPreExecute() {
			// Closes the click gate while the lists are being replaced, so a tap cannot read
			// half-filled lists.
			databaseOrUrl = "noValue";
			pDialog = new ProgressDialog(SelectRestaurantActivity.this);
			pDialog.setMessage("fetching info....");
			pDialog.setIndeterminate(true);
			// Cancelling only closes the dialog; the task keeps running and onPostExecute still
			// fills the list.
			pDialog.setCancelable(true);
			pDialog.show();

		}

		@Override
		public Void doInBackground(String... params) {

			// The whole database read runs off the UI thread; only the toast inside it goes back
			// to the UI thread.
			getDatabaseDetails();

			return null;
		}

		@Override
		public void onPostExecute(Void unused) {
			// Opens the click gate before the adapter is rebuilt, so onItemClick uses the lists
			// that were just filled.
			databaseOrUrl = "local";
			// Cleared first because populateItemlist only appends; without this, each resume would
			// repeat every row.
			customlist.clear();
			populateItemlist();

			listView.invalidateViews();
			// A new adapter each time, bound to the static customlist: locName goes to txtLocName
			// and areaName to txtAreaName.
			listView.setAdapter(new SimpleAdapter(
					SelectRestaurantActivity.this, customlist,
					R.layout.list_item, new String[] { "locName", "areaName" },
					new int[] { R.id.txtLocName, R.id.txtAreaName }) {
				@Override
				public View getView(int position, View convertView,
						ViewGroup parent) {
					// Returns the row as SimpleAdapter builds it, with nothing changed.
					View view = super.getView(position, convertView, parent);

					return view;
				}
			});
			// Dismissed last, after the list is visible.
			pDialog.dismiss();

		}

	}

	/**
	 * True for two seconds after the first back press; a second press in that window leaves the
	 * app.
	 */
	Boolean doubleBackToExitPressedOnce = false;

	/**
	 * Launches the home screen with ACTION_MAIN and CATEGORY_HOME. This activity is not finished,
	 * so it stays in its task.
	 */
	public void exitAppMethod() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// The second press runs exitAppMethod; the check below then fails because the flag is
		// already true, so no toast is shown.
		if (doubleBackToExitPressedOnce) {
			exitAppMethod();
		}
		if (!this.doubleBackToExitPressedOnce) {
			final Toast toast = Toast.makeText(getApplicationContext(),
					"Please click BACK again to exit", Toast.LENGTH_SHORT);
			toast.show();
			Handler handler = new Handler();
			// The toast is cancelled after 1500 ms, and the flag is reset after 2000 ms. A second
			// press 1800 ms after the first still exits, even though the hint is already gone.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					toast.cancel();
				}
			}, 1500);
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
	protected void onResume() {
		super.onResume();

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();
		restaurantnames = prefs.getString("Database", null);
		// URL is read from "SelectResUrl", the value the refresh handler saves, not from the "URL"
		// key used in onCreate.
		URL = prefs.getString("SelectResUrl", null);
		uname = prefs.getString("UserName", null);
		password = prefs.getString("Password", null);
		deviceId = prefs.getString("AndroidDeciveId", null);
		restaurantCount = prefs.getString("RestaurantCount", null);
		demoOrLive = prefs.getString("DemoOrLive", null);
		editor.putString("Activity", "SelectRestaurantActivity");
		editor.commit();

		listView.invalidateViews();
		// Each resume rebuilds the list: demo mode reloads the model and a new adapter, and live
		// mode rereads the table through LoadRestaurantsTask.
		if (demoOrLive.equalsIgnoreCase("demo")) {
			RestaurantModel.LoadModel();

			listView = (ListView) findViewById(R.id.listView);
			String[] ids = new String[RestaurantModel.Restaurant.size()];

			for (int i = 0; i < ids.length; i++) {

				ids[i] = Integer.toString(i + 1);
			}
			RestaurantListAdapter adapter = new RestaurantListAdapter(this,
					R.layout.list_item, ids);

			listView.setAdapter(adapter);

		} else {

			// The three nulls are ignored; doInBackground does not read its params.
			new LoadRestaurantsTask().execute(null, null, null);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Pairs the analytics start and stop calls with the screen's visible lifetime.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	// Asynctask to parse xml into parameters
	public class GetXMLTask extends AsyncTask<String, Void, Void> {
		/**
		 * The field errorFlag is set to 1 by any failure path, and that path also opens the
		 * Service_unavailable screen. onPostExecute then leaves the table and the list untouched.
		 */
		String flagdopost = "";
		String xml;
		ProgressDialog pg;
		/**
		 * Starts at 0 for each task instance, since a new GetXMLTask is created for every refresh.
		 */
		int errorFlag = 0;

		@Override
		protected void onPreExecute() {
			// Replaces the shared dialog field; onPostExecute dismisses it before the chained
			// LoadRestaurantsTask replaces it again.
			pDialog = new ProgressDialog(SelectRestaurantActivity.this);
			pDialog.setTitle("Loading....");
			pDialog.setMessage("Please wait...");

			pDialog.show();
			super.onPreExecute();
		}

		@Override
		public Void doInBackground(String... params) {
			DefaultHttpClient hc = null;
			try {
				// Create Http param object. Set the timeout
				HttpParams httppar = new BasicHttpParams();
				// Base timeout of 10 000 ms for getting a pooled connection, and 40 000 ms each
				// for connecting and for waiting on socket data.
				int timeout = 10 * 1000;
				ConnManagerParams.setTimeout(httppar, timeout);
				HttpConnectionParams.setConnectionTimeout(httppar, timeout * 4);
				HttpConnectionParams.setSoTimeout(httppar, timeout * 4);

				// Create Http client

				hc = new DefaultHttpClient(httppar);
				// Store response
				ResponseHandler<String> res = new BasicResponseHandler();
				// Set url
				HttpPost postMethod = new HttpPost(params[0]);
				// Execute post method
				String response = hc.execute(postMethod, res);

				if (response == null) {
					errorFlag = 1;
					Intent intent = new Intent(SelectRestaurantActivity.this,
							Service_unavailable.class);
					startActivity(intent);
				} else {
					SAXParserFactory spf = SAXParserFactory.newInstance();
					// The SAX handler receives the parse events; it is stored in a field so
					// onPostExecute can read the parsed LoginList.
					spf.setNamespaceAware(true);
					SAXParser sp = spf.newSAXParser();
					XMLReader xr = sp.getXMLReader();
					// Do not resolve external entities in the server response
					try {
						xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
						xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					} catch (SAXException ignored) {
					}
					loginListHandler = new LoginListHandler();
					xr.setContentHandler(loginListHandler);
					InputSource inputSource = new InputSource();
					// With a character stream set, the SAX parser reads the string's characters
					// directly and does not use this encoding.
					inputSource.setEncoding("UTF-8");
					inputSource.setCharacterStream(new StringReader(response));
					// Parsing is synchronous, so loginListHandler is fully filled when
					// doInBackground returns.
					xr.parse(inputSource);
				}
			} catch (UnknownHostException uhe) {
				// This handler and the timeout handlers must come before the IOException handler,
				// since both exception types are subclasses of IOException.
				errorFlag = 1;
				uhe.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);
				startActivity(intent);
			} catch (NullPointerException npe) {
				errorFlag = 1;
				npe.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (SocketTimeoutException ste) {
				errorFlag = 1;
				ste.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (ConnectTimeoutException cte) {
				errorFlag = 1;
				cte.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (UnsupportedEncodingException e) {
				errorFlag = 1;
				e.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (ParserConfigurationException pce) {
				errorFlag = 1;
				pce.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (SAXException se) {
				errorFlag = 1;
				se.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (RuntimeException re) {
				// Reached for runtime exceptions other than NullPointerException, which has its
				// own handler above.
				errorFlag = 1;
				re.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);
				startActivity(intent);
			} catch (IOException e) {
				errorFlag = 1;
				e.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (Exception e) {
				errorFlag = 1;
				e.printStackTrace();
				Intent intent = new Intent(SelectRestaurantActivity.this,
						Service_unavailable.class);

				startActivity(intent);
			} finally {
				// The connection manager is shut down on every path once hc exists, including
				// after a failed execute.
				if (hc != null)
					hc.getConnectionManager().shutdown();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Dismissed before LoadRestaurantsTask is started below, because that task's
			// onPreExecute runs at once and overwrites pDialog.
			if (pDialog != null && pDialog.isShowing()) {

				pDialog.dismiss();

			}
			// On any failure the table and the list stay as they were, and no reload is started.
			if (errorFlag != 1) {
				// Reading parsed objects from handler class.
				LoginList login = loginListHandler.getLogin();
				// List for restaurant details
				ArrayList<LoginList.ResLovDataList> resLovDataListList = login
						.getResLovDataList();
				// An empty or missing list leaves the old table in place, so the reload below
				// still shows the previous rows.
				if (resLovDataListList!=null && resLovDataListList.size()!=0) {
					
				
				checkDataBase();	
				db = SQLiteDatabase.openOrCreateDatabase(db_path, null);
				// The table is dropped and recreated, so only rows from this response remain.
				db.execSQL("DROP TABLE IF EXISTS " + restaurantnames);
				// locId is the primary key; a second row with the same locId fails to insert, and
				// insert returns -1 without throwing, so the first row is kept.
				db.execSQL("CREATE TABLE "
						+ restaurantnames
						+ "(locId TEXT PRIMARY KEY,locCd TEXT,areaName TEXT,locName TEXT)");
				// Inserting the restaurant details

				for (int i = 0; i < resLovDataListList.size(); i++) {
					ContentValues initialValues = new ContentValues();
					initialValues.put("locId", resLovDataListList.get(i).getLocId()
							.toString());
					initialValues.put("locCd", resLovDataListList.get(i)
							.getLocCode().toString());
					initialValues.put("areaName", resLovDataListList.get(i)
							.getAreaName().toString());
					initialValues.put("locName", resLovDataListList.get(i)
							.getLocName().toString());
					// Each inserted row holds the four values read from one parsed entry.
					db.insert(restaurantnames, null, initialValues);

				}
				// Closed before the reload, which opens the file again on its worker thread.
				db.close();
				}
				// Chained here so the list is rebuilt from the table just written.
				new LoadRestaurantsTask().execute(null, null, null);
			}
		}

	}

}
