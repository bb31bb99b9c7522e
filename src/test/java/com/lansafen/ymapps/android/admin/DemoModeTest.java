/*
 * Robolectric tests that drive demo mode through the app's real screens, as the demouser account.
 * Each test acts through the Screens helpers: it clicks views, takes each started activity with
 * next(...), presses dialog buttons, runs posted work with idle(ms), and then checks texts, list
 * rows, dialogs and toasts. demoHome and orderList hold the navigation that several tests share.
 * rows(...) is read as one line per list row, and each line is split on "|" into its cell texts.
 */
package com.lansafen.ymapps.android.admin;

import static com.lansafen.ymapps.android.admin.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.lansafen.ymapps.android.admin.activity.*;

/** Demo mode (demouser): login, restaurants, orders, reports and promo codes, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {

	/**
	 * Logs in, clicks the restaurant row at the given zero-based position, and returns the Home
	 * screen that this opens. In the demo list, position 2 is Stormhold.
	 */
	private HomeActivity demoHome(int restaurant) {
		login("demouser", "demouser1234");
		SelectRestaurantActivity list = next(SelectRestaurantActivity.class);
		ListView rows = (ListView) list.findViewById(R.id.listView);
		shadowOf(rows).performItemClick(restaurant);
		return next(HomeActivity.class);
	}

	@Test
	public void splashGoesToLoginWithoutStoredLogin() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		// Nothing is started at 1900 ms but LoginActivity is started by 2100 ms, so the splash
		// delay must stay between those two bounds.
		idle(1900);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		idle(200);
		next(LoginActivity.class);
	}

	@Test
	public void demoButtonFillsTheDemoUser() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.btnDemo);
		// The demo button only asks for confirmation. The fields are filled after the positive
		// button is pressed and idle(0) runs the posted work.
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("demouser", ((EditText) login.findViewById(R.id.edtUserName)).getText().toString());
		assertEquals("demouser1234", ((EditText) login.findViewById(R.id.edtPassword)).getText().toString());
	}

	@Test
	public void loginWithAnEmptyFieldIsRefused() {
		// An empty password is refused with a dialog whose title is checked, not with a toast.
		login("demouser", "");
		assertEquals("Authentication failed..!!", shadowOf(dialog()).getTitle().toString());
	}

	@Test
	public void demoLoginListsFourRestaurantsAndBackTwiceLeaves() {
		login("demouser", "demouser1234");
		SelectRestaurantActivity list = next(SelectRestaurantActivity.class);
		String rows = rows((ListView) list.findViewById(R.id.listView));
		// Four demo restaurants are expected, one line per row.
		assertEquals(4, rows.split("\n").length);
		assertTrue(rows, rows.contains("Stormhold"));
		click(list, R.id.contactUs);
		next(ContactUsActivity1.class);
		// After two Back presses, the next started intent is the launcher home (CATEGORY_HOME).
		list.onBackPressed();
		list.onBackPressed();
		Intent home = shadowOf(list).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void pickedRestaurantOpensHomeWithItsNameAndTiles() {
		HomeActivity home = demoHome(2);
		// The area is shown in parentheses below the restaurant name.
		assertEquals("Stormhold", text(home, R.id.toptitle));
		assertEquals("(Ahmedabad)", text(home, R.id.areaName));
		click(home, R.id.schedule);
		next(ScheduleActivity.class);
		click(home, R.id.report);
		next(ReportsActivity.class);
		// On Home, the tile with id contactUs opens the promo code screen, and back returns to the
		// restaurant list.
		click(home, R.id.contactUs);
		next(PromoCodeDetailActivity.class);
		click(home, R.id.back);
		next(SelectRestaurantActivity.class);
	}

	@Test
	public void logoutReturnsToLoginAndClearsTheStoredLogin() {
		HomeActivity home = demoHome(0);
		click(home, R.id.logOut);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		next(LoginActivity.class);
		// Logout empties every entry in the default preferences, not just the login keys.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll().isEmpty());
	}

	/**
	 * Walks from Home through Schedule and the given tile to the order list, then opens the first
	 * row's detail. The arguments are the tile id, the list activity, the ListView id and the
	 * expected detail activity.
	 */
	private void orderList(int tile, Class<? extends android.app.Activity> type, int listId,
			Class<? extends android.app.Activity> detail) {
		HomeActivity home = demoHome(0);
		click(home, R.id.schedule);
		ScheduleActivity schedule = next(ScheduleActivity.class);
		click(schedule, tile);
		android.app.Activity orders = next(type);
		ListView list = (ListView) orders.findViewById(listId);
		String rows = rows(list);
		assertTrue(rows, rows.split("\n").length >= 3);
		// The row cells are name, invoice and total. For example, a row "Asha|INV7|1200.00" gives
		// first[1]="INV7", which must appear on the detail screen, and first[2]="1200.00", which
		// must appear in its net total.
		String[] first = rows.split("\n")[0].split("\\|");
		shadowOf(list).performItemClick(0);
		android.app.Activity view = next(detail);
		String shown = texts(view.getWindow().getDecorView());
		assertTrue(shown, shown.contains(first[1]) && shown.contains("Customer Name"));
		assertTrue(shown, text(view, R.id.txtItemName).length() > 0 && text(view, R.id.txtNetTotal).contains(first[2]));
	}

	@Test
	public void pendingOrdersAndTheirDetail() {
		// Pending orders open ViewOrderDetailActivity2. The other three lists open
		// ViewOrderDetailActivity.
		orderList(R.id.LayoutPendingOrders, OrdersPendingActivity.class, R.id.listViewOrdersPending,
				ViewOrderDetailActivity2.class);
	}

	@Test
	public void ordersReceivedTodayAndTheirDetail() {
		orderList(R.id.LayoutOrdersReceived, OrdersReceivedActivity.class, R.id.listViewReceived,
				ViewOrderDetailActivity.class);
	}

	@Test
	public void ordersToBeReadyTodayAndTheirDetail() {
		orderList(R.id.LayoutOrdersToBeReady, OrdersToBeReadyActivity.class, R.id.listViewReady,
				ViewOrderDetailActivity.class);
	}

	@Test
	public void deliveredOrdersAndTheirDetail() {
		orderList(R.id.LayoutSuccessfullyDelivered, OrdersSuccessfullyDeliveredActivity.class, R.id.listViewSuccess,
				ViewOrderDetailActivity.class);
	}

	@Test
	public void demoCannotChangeAnOrderStatus() {
		HomeActivity home = demoHome(0);
		click(home, R.id.schedule);
		click(next(ScheduleActivity.class), R.id.LayoutOrdersToBeReady);
		OrdersToBeReadyActivity orders = next(OrdersToBeReadyActivity.class);
		ListView list = (ListView) orders.findViewById(R.id.listViewReady);
		// The long-click listener is called directly with a null view at position 0, because the
		// demo refusal shows only as a toast.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		assertEquals("You cannot change order status with demo account login..", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reportsShowTheDemoSummariesAndTheChart() {
		HomeActivity home = demoHome(0);
		click(home, R.id.report);
		ReportsActivity reports = next(ReportsActivity.class);
		click(reports, R.id.pendingOrders);
		ReportDetailPendingActivity pending = next(ReportDetailPendingActivity.class);
		// Pending orders this week: quantity 2, with the amount shown to two decimals.
		assertEquals("2", text(pending, R.id.txtQtyWeek));
		assertEquals("1325.00", text(pending, R.id.txtAmtWeek));
		click(reports, R.id.completedOrders);
		next(ReportDetailCompletedActivity.class);
		click(reports, R.id.cancelledOrders);
		next(ReportDetailCancelledActivity.class);
		// The chart icon starts AChartEngine's GraphicalActivity. Its visible texts must include
		// the report title, the "Next Week" label and the value 15000.
		click(pending, R.id.ivGraphImage);
		android.app.Activity chart = next(org.achartengine.GraphicalActivity.class);
		String shown = texts(chart.getWindow().getDecorView());
		assertTrue(shown, shown.contains("Report : Pending Orders") && shown.contains("Next Week") && shown.contains("15000"));
	}

	@Test
	public void promoCodesShowTheDemoListAndTheSubscriptionAlert() {
		HomeActivity home = demoHome(0);
		click(home, R.id.contactUs);
		PromoCodeDetailActivity promo = next(PromoCodeDetailActivity.class);
		// The demo quota is 100. Generating a code shows a dialog about the subscription quota
		// instead of creating one.
		assertEquals("100", text(promo, R.id.txtAvailablePromoCode));
		assertTrue(rows((ListView) promo.findViewById(R.id.listPromoCodeDetail)).split("\n").length >= 3);
		click(promo, R.id.layoutGeneratePromoCode);
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("subscription quota"));
	}
}
