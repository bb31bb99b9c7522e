/*
 * Signs a user in and caches that user's restaurant data for later screens. Demo credentials skip
 * the network and go straight to restaurant selection. Other credentials are posted as JSON by the
 * inner LoginTask, and the JSON array reply becomes restaurant summaries. A second request's XML
 * reply is parsed into order statuses. On success, onPostExecute rebuilds two SQLite tables,
 * writes user and session values to the default shared preferences, and opens the home screen for
 * one restaurant or the selection screen for several. Any failure in the background step opens the
 * service-unavailable screen instead.
 */
package com.lansafen.ymapps.android.admin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings.Secure;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;

import com.lansafen.ymapps.android.admin.R;
import com.lansafen.ymapps.android.admin.model.LoginList;
import com.lansafen.ymapps.android.admin.model.LoginListHandler;
import com.lansafen.ymapps.restaurants.dtos.FoodOrderStatusDto;
import com.lansafen.ymapps.restaurants.dtos.RestaurantSummaryDto;
import com.lansafen.ymapps.restaurants.webusr.dtos.WsUserData;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Credentials, device details and results live in fields that the click handler fills and
 * LoginTask reads on its worker thread, so those fields must be set before the task is executed.
 */
public class LoginActivity extends Activity {

	Button demo,contactUs;
	Button login;
	/**
	 * Assigned in doInBackground only when the restaurant list is non-empty, which is the same
	 * condition under which onPostExecute reads it.
	 */
	private LoginListHandler loginListHandler;
	ProgressDialog pDialog;
	SQLiteDatabase db;
	RestaurantSummaryDto oRest;
	FoodOrderStatusDto oOrdStatus;
	/**
	 * Parsed from the login reply. onPostExecute treats a null or empty array, or a first entry
	 * with a null location code, as a failed login.
	 */
	RestaurantSummaryDto[] lstRestaurants;
	List<FoodOrderStatusDto> lstOrderStatus;
	public EditText username;
	public EditText password;
	public String check = null;
	public String uname, passwd, demoOrLive = "noValue";
	/**
	 * url is the login endpoint after space escaping and is saved under "URL" for the
	 * multi-restaurant screen. db_path must be set before checkDataBase or LoginTask runs.
	 */
	public String ErrorMsg, url, tempUrl, response, manufacturer, model, android_id,db_path,base_path;
	WsUserData uData;
	/**
	 * Both table names are also stored in preferences under "Database" and "DataBaseOrderStatus",
	 * so later screens open the same tables. tokenMsg is appended to the order-status URL and
	 * saved under "Token".
	 */
	String restaurantnames = "restaurantnames", token, tokenMsg;
	String orderStatusType = "orderStatusType";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.login_screen);

		// Has to follow setContentView, since findViewById searches the inflated layout, and
		// precede the listener setup below, which uses these fields.
		init();
		
		base_path =WebServiceClient.base_url_new;
		String dbFile = "ymappsadmin.sqlite";
		db_path = getFilesDir().getPath() + File.separator + dbFile;
		
		android_id = Secure.getString(getBaseContext().getContentResolver(),
				Secure.ANDROID_ID);
		// Called for its side effect: it sets the manufacturer and model fields, and model goes
		// into the login request and preferences. The returned display name is discarded.
		getDeviceName();

		File mydir = getDir("mydir", Context.MODE_PRIVATE);
		if (mydir.exists()) {
			// deleteFile removes a file from the app's private files directory, which is where
			// db_path points, so tables from an earlier login do not survive a restart.
			deleteFile(dbFile);
			checkDataBase();
			File mySubDir = new File(mydir, "mysubdir");
			mySubDir.mkdir();
			File mydb = new File(mySubDir, dbFile);

		} else {
			File mySubDir = new File(mydir, "mysubdir");
			mySubDir.mkdir();

			File mydb = new File(mySubDir, dbFile);

		}

		// The dialog's Start button only fills in the demo credentials. The user must still press
		// Login, which then takes the demo branch.
		demo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Scales the button from zero to full size over 300 ms as click feedback.
				ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
				scale.setDuration(300);
				demo.startAnimation(scale);
				final AlertDialog alertDialog1 = new AlertDialog.Builder(
						LoginActivity.this).create();
				alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
				alertDialog1.setTitle("Demo!!!");
				alertDialog1.setIcon(R.drawable.alert_demo);
				alertDialog1
						.setMessage("Please click on start and than on login to view the full functionality of this app with dummy data.");
				alertDialog1.setButton("Start",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								username.setText("demouser");
								password.setText("demouser1234");
							}
						});
				alertDialog1.setButton2("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								alertDialog1.dismiss();
							}
						});

				alertDialog1.show();

			}

		});
		// overridePendingTransition must follow startActivity for the slide animation to apply to
		// that transition.
		contactUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
				scale.setDuration(300);
				contactUs.startAnimation(scale);
				Intent i = new Intent(LoginActivity.this,
						ContactUsActivity1.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);

			}

		});

		// Chooses one of four paths: an alert for empty fields, demo mode, a live login when a
		// network is connected, or a no-network alert.
		login.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0)

			{

				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());

				final SharedPreferences.Editor editor = prefs.edit();

				response = "";

				AlphaAnimation alpha = new AlphaAnimation(0F, 1F);

				alpha.setDuration(300);
				login.startAnimation(alpha);

				// The empty check below tests the raw text, so a field holding only spaces passes
				// it and goes on as an empty trimmed value.
				uname = username.getText().toString().trim();
				passwd = password.getText().toString().trim();

				if (username.getText().length() == 0
						|| password.getText().length() == 0) {

					final AlertDialog alertDialog1 = new AlertDialog.Builder(
							LoginActivity.this).create();
					alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
					alertDialog1.setTitle("Authentication failed..!!");
					alertDialog1.setIcon(R.drawable.alert_80);
					alertDialog1
							.setMessage("Invalid username and password. Try again..");
					alertDialog1.setButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Restarts this activity as a fresh instance and finishes the
									// current one, which also clears both fields.
									Intent i = new Intent(LoginActivity.this,
											LoginActivity.class);
									startActivity(i);
									finish();
								}
							});

					alertDialog1.show();

				} else if (uname.equalsIgnoreCase("demouser")
						&& passwd.equalsIgnoreCase("demouser1234")) {
					demoOrLive = "demo";
					editor.putString("DemoOrLive", demoOrLive);
					// commit writes synchronously, so the next screen reads the new DemoOrLive
					// value.
					editor.commit();

					Intent i = new Intent(LoginActivity.this,
							SelectRestaurantActivity.class);
					startActivity(i);
					overridePendingTransition(R.anim.right_slide_in,
							R.anim.right_slide_out);
					finish();

				} else {

					// Stored before the network check, so the no-network path also leaves "live"
					// in preferences.
					demoOrLive = "live";
					editor.putString("DemoOrLive", demoOrLive);
					editor.commit();

					// This only finds a connected interface. An unreachable server is handled
					// inside LoginTask.
					if (isNetworkAvailable()) {
						// Must be filled before execute, because doInBackground serializes this
						// object. Gson omits null fields by default, so the null token is left out
						// of the JSON.
						uData = new WsUserData();
						uData.setUserId(uname);
						uData.setUserPwd(passwd);
						uData.setDeviceId(android_id);
						uData.setDeviceModel(model);
						uData.setAppCode("3343");
						uData.setUserToken(null);

						StringBuffer sb = new StringBuffer();
						sb.append(base_path);
						sb.append("useracc/login");
						tempUrl = sb.toString();
						
						// Escapes spaces for the URI, e.g. a base path "a b/" yields
						// "a%20b/useracc/login".
						url = tempUrl.replaceAll(" ", "%20");
						// An AsyncTask instance can run only once, so each click creates a new
						// one.
						LoginTask t = new LoginTask();
						t.execute(url);
					} else {

						final AlertDialog alertDialog1 = new AlertDialog.Builder(
								LoginActivity.this).create();
						alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
						alertDialog1.setTitle("Alert!!!");
						alertDialog1.setIcon(R.drawable.alert_80);
						alertDialog1.setMessage("No Network Connection");
						alertDialog1.setButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Intent i = new Intent(
												LoginActivity.this,
												LoginActivity.class);
										startActivity(i);
										finish();
									}
								});

						alertDialog1.show();

					}

				}

			}
		});

	}

	

	@Override
	public void onBackPressed() {
		// Sends the user to the home screen instead of finishing, so this activity stays in its
		// task.
		Intent a = new Intent(Intent.ACTION_MAIN);
		a.addCategory(Intent.CATEGORY_HOME);
		a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(a);
	}

	public void init() {
		demo = (Button) findViewById(R.id.btnDemo);
		login = (Button) findViewById(R.id.btnLogin);
		contactUs = (Button) findViewById(R.id.contactUs);
		username = (EditText) findViewById(R.id.edtUserName);
		password = (EditText) findViewById(R.id.edtPassword);

	}

	/**
	 * Returns true at the first network reporting CONNECTED. It returns false if the service is
	 * absent or reports no networks.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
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
	 * startsWith is case-sensitive: "samsung" with model "SM-G900" gives "Samsung SM-G900", while
	 * "HTC" with "HTC One" gives "HTC One".
	 */
	public String getDeviceName() {
		manufacturer = Build.MANUFACTURER;
		model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Null or empty input gives "". Otherwise only the first character is upper-cased, e.g.
	 * "samsung" becomes "Samsung".
	 */
	private String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (!Character.isUpperCase(first)) {
			return Character.toUpperCase(first) + s.substring(1);
		} else {
			return s;
		}
	}

	/**
	 * Opens the file read-only and closes it at once. An SQLiteException, such as for a missing
	 * file, is swallowed and leaves checkDB null, so the result is false.
	 */
	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;
		try {
			checkDB = SQLiteDatabase.openDatabase(db_path, null,
					SQLiteDatabase.OPEN_READONLY);
			checkDB.close();
		} catch (SQLiteException e) {

		}
		return checkDB != null ? true : false;
	}
	@Override
	public void onStart() {
		super.onStart();
	    // The analytics tracker's start and stop calls are paired with this activity's onStart and
	    // onStop.
	    EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}

	/**
	 * The progress dialog shown is the outer pDialog field, and the result fields are written on
	 * the worker thread. onPostExecute reads them after doInBackground returns.
	 */
	public class LoginTask extends AsyncTask<String, Void, Void> {
		String xml;
		ProgressDialog pg;
		String flagdopost = "";
		/**
		 * Set to 1 by every failure path in doInBackground. onPostExecute then only dismisses the
		 * dialog, because the error screen has already been started.
		 */
		int errorFlag = 0;

		protected void onPreExecute() {
			pDialog = new ProgressDialog(LoginActivity.this);
			pDialog.setTitle("Loading....");
			pDialog.setMessage("Please wait...");
			pDialog.show();
			super.onPreExecute();
		}

		public Void doInBackground(String... param) {
			DefaultHttpClient hc = null;
			try {
				HttpParams httpParameters = new BasicHttpParams();
				// The pool wait is 10 s, connecting may take up to 40 s, and each read may wait 15
				// s.
				ConnManagerParams.setTimeout(httpParameters, 10000);

				// Set the timeout in milliseconds until a connection is
				// established.
				int timeoutConnection = 40000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
				// Set the default socket timeout (SO_TIMEOUT)
				// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 15000;
				HttpConnectionParams
						.setSoTimeout(httpParameters, timeoutSocket);

				hc = new DefaultHttpClient(httpParameters);

				ResponseHandler<String> res = new BasicResponseHandler();

				Gson gson = new Gson();
				String postString = gson.toJson(uData, WsUserData.class);

				HttpPost postMethod = new HttpPost(param[0]);

				StringEntity se = new StringEntity(postString);
				se.setContentType(new BasicHeader(HTTP.CONTENT_TYPE,
						"application/json"));
				postMethod.setEntity(se);
				// BasicResponseHandler returns the body as a string. A status of 300 or above
				// throws HttpResponseException, an IOException, which ends in the IOException
				// catch.
				String response = hc.execute(postMethod, res);

				Log.i("YMApps Res", "Response is :: " + response);

				if (response == null) {
					errorFlag = 1;
					Intent intent = new Intent(LoginActivity.this,
							Service_unavailable.class);
					startActivity(intent);
				} else {
					// The reply must be a JSON array. Another shape throws JsonSyntaxException, a
					// RuntimeException. An empty body makes Gson return null, so the length check
					// below throws NullPointerException; each ends in its catch below.
					lstRestaurants = gson.fromJson(response,
							RestaurantSummaryDto[].class);
					// The order statuses come with the restaurant list of resadmgen/list.
					if (lstRestaurants.length != 0) {
						// The second request reuses the same client before finally shuts it down.
						// Its XML reply is streamed through LoginListHandler with namespace
						// processing on.
						SAXParserFactory spf = SAXParserFactory.newInstance();
						spf.setNamespaceAware(true);
						XMLReader xr = spf.newSAXParser().getXMLReader();
						loginListHandler = new LoginListHandler();
						xr.setContentHandler(loginListHandler);
						xr.parse(new InputSource(new StringReader(hc.execute(
								new HttpPost(base_path + "resadmgen/list/" + tokenMsg), res))));
					}
				}

			} catch (UnknownHostException uhe) {
				errorFlag = 1;
				uhe.printStackTrace();
				Intent intent = new Intent(LoginActivity.this,
						Service_unavailable.class);
				startActivity(intent);
			} catch (NullPointerException npe) {
				errorFlag = 1;
				npe.printStackTrace();
				Intent intent = new Intent(LoginActivity.this,
						Service_unavailable.class);
				startActivity(intent);
			} catch (SocketTimeoutException ste) {
				errorFlag = 1;
				ste.printStackTrace();
				Intent intent = new Intent(LoginActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (org.apache.http.conn.ConnectTimeoutException cte) {
				errorFlag = 1;
				cte.printStackTrace();
				Intent intent = new Intent(LoginActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (UnsupportedEncodingException e) {
				errorFlag = 1;
				e.printStackTrace();
				Intent intent = new Intent(LoginActivity.this,
						Service_unavailable.class);
				startActivity(intent);
			} catch (RuntimeException re) {
				errorFlag = 1;
				re.printStackTrace();
				Intent intent = new Intent(LoginActivity.this,
						Service_unavailable.class);
				startActivity(intent);

			} catch (IOException e) {
				errorFlag = 1;
				e.printStackTrace();
				Intent intent = new Intent(LoginActivity.this,
						Service_unavailable.class);
				startActivity(intent);
			} catch (Exception e) {
				errorFlag = 1;
				e.printStackTrace();
				Intent intent = new Intent(LoginActivity.this,
						Service_unavailable.class);
				startActivity(intent);
			} finally {
				// Runs on every path and releases the connections of both requests.
				if (hc != null)
					hc.getConnectionManager().shutdown();
			}

			return null;
		}

		protected void onPostExecute(Void result) {
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			if (errorFlag != 1) {
				// A null or empty list falls to the failure alert in the else branch below.
				if (lstRestaurants != null && lstRestaurants.length != 0) {

					checkDataBase();
					// Recreates the file if it was deleted at startup. Dropping and recreating
					// each table leaves only this login's rows.
					db = SQLiteDatabase.openOrCreateDatabase(db_path, null);
					String dropsql = "DROP TABLE IF EXISTS " + restaurantnames;
					db.execSQL(dropsql);

					// locId is the primary key, so a duplicate locId makes insert return -1
					// instead of throwing, and the first row is kept.
					String sql = "CREATE TABLE " + restaurantnames
							+ "(locId TEXT PRIMARY KEY,locCd TEXT,"
							+ "areaName TEXT,locName TEXT)";
					db.execSQL(sql);

					for (int i = 0; i < lstRestaurants.length; i++) {

						ContentValues initialValues = new ContentValues();
						initialValues.put("locId", String.valueOf(lstRestaurants[i]
								.getLocId()));
						initialValues.put("locCd", lstRestaurants[i]
								.getLocCd());
						initialValues.put("areaName", lstRestaurants[i]
								.getAreaName());
						initialValues.put("locName", lstRestaurants[i]
								.getLocName());

						db.insert(restaurantnames, null, initialValues);

					}

					// This table has no key, so statuses are kept as delivered, including
					// duplicates.
					db.execSQL("DROP TABLE IF EXISTS " + orderStatusType);
					db.execSQL("CREATE TABLE " + orderStatusType
							+ "(ordStsId TEXT,ordSts TEXT,seqNo TEXT)");
					for (LoginList.ResOrdStsList status : loginListHandler.getResOrdStsList()) {
						ContentValues statusValues = new ContentValues();
						statusValues.put("ordStsId", status.getStatusId());
						statusValues.put("ordSts", status.getOrderStatus());
						statusValues.put("seqNo", status.getSeqNo());
						db.insert(orderStatusType, null, statusValues);
					}

					db.close();

					// Only the first entry decides success. Both tables are already written even
					// when the alert below reports a failed login.
					RestaurantSummaryDto r = lstRestaurants[0];

					if (r.getLocCd() == null) {
						final AlertDialog alertDialog1 = new AlertDialog.Builder(
								LoginActivity.this).create();
						alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
						alertDialog1.setTitle("Authentication failed..!!");
						alertDialog1.setIcon(R.drawable.alert_80);
						alertDialog1
								.setMessage("Invalid username or password. Try again..");
						alertDialog1.setButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Intent i = new Intent(
												LoginActivity.this,
												LoginActivity.class);
										startActivity(i);
										finish();

									}
								});

						alertDialog1.show();
					} else

					{
						SharedPreferences userPrefs = PreferenceManager
								.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor userEditor = userPrefs.edit();
						userEditor.putString("UserName", uname);
						// Only a digest of the password is kept, as the sign of a stored login.
						try {
							// toString(16) drops leading zeros, so a digest starting with byte
							// 0x0a gives 63 hex digits; any comparison must use the same
							// conversion. If hashing throws, "Password" is skipped but the other
							// values are still committed.
							userEditor.putString("Password", new BigInteger(1, MessageDigest
									.getInstance("SHA-256").digest(passwd.getBytes("UTF-8"))).toString(16));
						} catch (Exception e) {
							e.printStackTrace();
						}
						userEditor.putString("Database", restaurantnames);
						userEditor
								.putString("DataBaseOrderStatus", orderStatusType);
						userEditor.putString("AndroidDeciveId", android_id);
						userEditor.putString("model", model);
						userEditor.putString("Token", tokenMsg);
						userEditor.commit();

						// The body runs once either way. With one entry the loop ends after i = 0,
						// and with several the else branch breaks.
						for (int i = 0; i < lstRestaurants.length; i++) {
							if (lstRestaurants.length == 1) {
								Intent i1 = new Intent(getApplicationContext(),
										HomeActivity.class);

								String loc_cd = r.getLocCd();
								String loc_name = r.getLocName();
								String loc_area = r.getAreaName();
								// Requires a non-null locId: toString throws on null, and this
								// runs on the UI thread, outside the task's catches.
								String outputLocId = r.getLocId().toString();

								SharedPreferences prefs = PreferenceManager
										.getDefaultSharedPreferences(getApplicationContext());
								SharedPreferences.Editor editor = prefs.edit();

								// Prefixing "" turns a null name or area into the text "null".
								// HomeActivity receives this restaurant's details directly, with
								// "single" marking that no selection is needed.
								editor.putString("LOC_CD", "" + loc_cd);

								editor.putString("Set_Visibility", "Disable");
								editor.putString("Title", "" + loc_name);
								editor.putString("Loc_Id", outputLocId);
								editor.putString("RestaurantCount", "single");
								editor.putString("Database", restaurantnames);
								editor.putString("DataBaseOrderStatus",
										orderStatusType);
								editor.putString("AREA", "" + loc_area);
								editor.putString("Token", tokenMsg);

								editor.commit();
								startActivity(i1);
								overridePendingTransition(R.anim.right_slide_in,
										R.anim.right_slide_out);
								finish();

							}

							else {

								Intent i1 = new Intent(getApplicationContext(),
										SelectRestaurantActivity.class);
								SharedPreferences prefs = PreferenceManager
										.getDefaultSharedPreferences(getApplicationContext());
								SharedPreferences.Editor editor = prefs.edit();

								// SelectRestaurantActivity gets no chosen restaurant, only the
								// table names, token and "multiple", so it lists rows from the
								// restaurantnames table.
								editor.putString("URL", "" + url);
								editor.putString("Database", restaurantnames);
								editor.putString("RestaurantCount", "multiple");
								editor.putString("DataBaseOrderStatus",
										orderStatusType);
								editor.putString("Token", tokenMsg);
								editor.commit();

								startActivity(i1);
								overridePendingTransition(R.anim.right_slide_in,
										R.anim.right_slide_out);

								finish();
								// the restaurant list is opened only once
								break;

							}
						}
					}
				}

				else {

					// Reached when the reply parsed to null or an empty array, and it shows the
					// same failure alert as a missing location code.
					final AlertDialog alertDialog1 = new AlertDialog.Builder(
							LoginActivity.this).create();
					alertDialog1.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
					alertDialog1.setTitle("Authentication failed..!!");
					alertDialog1.setIcon(R.drawable.alert_80);
					alertDialog1
							.setMessage("Invalid username or password. Try again..");
					alertDialog1.setButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Intent i = new Intent(LoginActivity.this,
											LoginActivity.class);
									startActivity(i);
									finish();
								}
							});

					alertDialog1.show();
				}

			}
		}
		

	}

}
