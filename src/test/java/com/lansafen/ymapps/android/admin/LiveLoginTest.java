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

import com.lansafen.ymapps.android.admin.activity.*;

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

	private static int rows(String table) {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ymappsadmin.sqlite");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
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
		assertEquals(1, rows("restaurantnames"));
		assertEquals(10, rows("orderStatusType"));
	}

	@Test
	public void severalRestaurantsAreListedAndAPickOpensHome() {
		login("multi", "multi123");
		SelectRestaurantActivity list = next(SelectRestaurantActivity.class);
		assertEquals(10, rows("orderStatusType"));
		ListView rows = (ListView) list.findViewById(R.id.listView);
		await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4);
		assertTrue(Screens.rows(rows).contains("Spice Route|Indiranagar|"));
		shadowOf(rows).performItemClick(1);
		HomeActivity home = next(HomeActivity.class);
		assertEquals("Spice Route", text(home, R.id.toptitle));
		assertEquals("102", prefs().getString("Loc_Id", null));
	}

	@Test
	public void wrongPasswordIsRefused() {
		login("single", "wrong");
		await(() -> shadowOf(dialog()).getMessage() != null
				&& shadowOf(dialog()).getMessage().toString().startsWith("Invalid username or password"));
	}

	@Test
	public void serverDownShowsServiceUnavailable() throws Exception {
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
		Robolectric.buildActivity(SplashScreenActivity.class).setup();
		idle(2000);
		next(HomeActivity.class);
	}

	@Test
	public void singleRestaurantHomeContactsAndLogsOut() {
		login("single", "single123");
		HomeActivity home = next(HomeActivity.class);
		click(home, R.id.back);
		next(ContactUsActivity.class);
		click(home, R.id.logOut);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		next(LoginActivity.class);
		assertNull(prefs().getString("UserName", null));
	}
}
