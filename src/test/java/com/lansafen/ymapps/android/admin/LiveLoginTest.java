/*
 * Robolectric tests of live login against the web service that stub() sets up before each test.
 * They check which screen each login reaches, the row counts written to ymappsadmin.sqlite, the
 * stored preferences, and failure paths: a wrong password, a dropped table and the service being
 * down. Two tests call LoginListHandler and WebServiceClient.Generate_Url directly, without any
 * screens.
 */
package com.lansafen.ymapps.android.admin;

import static com.lansafen.ymapps.android.admin.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ListView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lansafen.ymapps.android.admin.activity.*;
import com.lansafen.ymapps.android.admin.model.LoginListHandler;

/** Live login, restaurant list, home and contact, against the web service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveLoginTest {

	@Before
	public void server() throws Exception {
		stub();
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * Must match the db_path that ContactUsActivity deletes on logout.
	 */
	private static File dbFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "ymappsadmin.sqlite");
	}

	/**
	 * Opens the database read-only and closes the cursor and connection after each count. The
	 * table name is concatenated into the SQL, so only fixed names are passed.
	 */
	private static int rows(String table) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile().getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		db.close();
		return n;
	}

	@Test
	public void singleRestaurantUserLandsOnHomeWithItsRestaurantAndTheStatuses() {
		login("single", "single123");
		HomeActivity home = next(HomeActivity.class);
		assertEquals("Green Leaf Bistro", text(home, R.id.toptitle));
		assertEquals("(Koramangala)", text(home, R.id.areaName));
		// A single-restaurant login stores one restaurant and ten order status types. It also
		// stores the password in a form other than the typed text.
		assertEquals(1, rows("restaurantnames"));
		assertEquals(10, rows("orderStatusType"));
		assertNotEquals("single123", prefs().getString("Password", null));
	}

	@Test
	public void severalRestaurantsAreListedAndAPickOpensHome() {
		login("multi", "multi123");
		SelectRestaurantActivity list = next(SelectRestaurantActivity.class);
		assertEquals(10, rows("orderStatusType"));
		ListView rows = (ListView) list.findViewById(R.id.listView);
		// The adapter arrives asynchronously, so the test waits until it holds all four rows.
		await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4);
		assertTrue(Screens.rows(rows).contains("Spice Route|Indiranagar|"));
		shadowOf(rows).performItemClick(1);
		HomeActivity home = next(HomeActivity.class);
		assertEquals("Spice Route", text(home, R.id.toptitle));
		// Picking row 1 stores that restaurant's location id, 102, under Loc_Id.
		assertEquals("102", prefs().getString("Loc_Id", null));
	}

	@Test
	public void wrongPasswordIsRefused() {
		LoginActivity login = login("single", "wrong");
		// The refusal arrives asynchronously. After OK, a fresh LoginActivity starts and the
		// refused one finishes.
		await(() -> shadowOf(dialog()).getMessage() != null
				&& shadowOf(dialog()).getMessage().toString().startsWith("Invalid username or password"));
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		next(LoginActivity.class);
		assertTrue(login.isFinishing());
	}

	@Test
	public void aRestaurantTableThatCannotBeReadLeavesAnEmptyList() {
		login("multi", "multi123");
		next(SelectRestaurantActivity.class);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile().getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// The table is dropped after login. A new list screen must then show an empty adapter
		// rather than fail.
		db.execSQL("DROP TABLE restaurantnames");
		db.close();
		ListView rows = (ListView) Robolectric.buildActivity(SelectRestaurantActivity.class).setup().get()
				.findViewById(R.id.listView);
		await(() -> rows.getAdapter() != null && rows.getAdapter().isEmpty());
	}

	@Test
	public void serverDownShowsServiceUnavailable() throws Exception {
		// The service is stopped before login, so the failed request leads to Service_unavailable.
		stopStub();
		login("single", "single123");
		next(Service_unavailable.class);
	}

	@Test
	public void splashOfAStoredSingleLoginGoesStraightHome() {
		// A device has an ANDROID_ID, which the stored login keeps; Robolectric's is unset.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "a1b2c3d4");
		login("single", "single123");
		next(HomeActivity.class);
		// With a stored single-restaurant login, the splash goes straight to Home once its 2000 ms
		// delay has passed.
		Robolectric.buildActivity(SplashScreenActivity.class).setup();
		idle(2000);
		next(HomeActivity.class);
	}

	@Test
	public void splashLeftDuringItsDelayRoutesOnReturnToTheListWithTheServiceUrl() {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "a1b2c3d4");
		login("multi", "multi123");
		next(SelectRestaurantActivity.class);
		ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
		// The splash is paused through its whole delay and routes only after it resumes. The
		// stored list URL is the base plus "resadmgen/list/" followed by the text "null".
		splash.pause();
		idle(2000);
		splash.resume();
		idle(2000);
		next(SelectRestaurantActivity.class);
		assertEquals(WebServiceClient.base_url_new + "resadmgen/list/null", prefs().getString("SelectResUrl", null));
	}

	@Test
	public void restaurantListValuesKeepTheirSpacesAndEachLoginItsOwnRows() throws Exception {
		javax.xml.parsers.SAXParserFactory spf = javax.xml.parsers.SAXParserFactory.newInstance();
		spf.setNamespaceAware(true);
		org.xml.sax.XMLReader xr = spf.newSAXParser().getXMLReader();
		LoginListHandler handler = new LoginListHandler();
		xr.setContentHandler(handler);
		// Two usrlogininfo elements, each with one row. Only the last login's rows are kept, and
		// "&amp;" is decoded to "&" with its spaces intact.
		String row = "<resLovDataList><locId>%s</locId><locName>%s</locName></resLovDataList>";
		xr.parse(new org.xml.sax.InputSource(new java.io.StringReader("<list><usrlogininfo>"
				+ String.format(row, "1", "First") + "</usrlogininfo><usrlogininfo>"
				+ String.format(row, "2", "Lake &amp; Hill View") + "</usrlogininfo></list>")));
		assertEquals(1, handler.getLogin().getResLovDataList().size());
		assertEquals("Lake & Hill View", handler.getLogin().getResLovDataList().get(0).getLocName());
	}

	@Test
	public void serviceUrlsJoinTheBaseWithOneSlash() {
		// For "useracc/login", the result is exactly base_url_new followed by the path.
		assertEquals(WebServiceClient.base_url_new + "useracc/login", new WebServiceClient().Generate_Url("useracc/login"));
	}

	@Test
	public void singleRestaurantHomeContactsAndLogsOut() {
		login("single", "single123");
		HomeActivity home = next(HomeActivity.class);
		// On the single-restaurant Home, back opens the contact screen. Logout then removes the
		// database file and the stored UserName.
		click(home, R.id.back);
		next(ContactUsActivity.class);
		click(home, R.id.logOut);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertFalse(dbFile().exists());
		next(LoginActivity.class);
		assertNull(prefs().getString("UserName", null));
	}
}
