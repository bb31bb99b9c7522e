/*
 * Robolectric tests that drive the admin app's order screens from login through the schedule
 * screen to each order list, against the local HTTP service that stub() starts before every test.
 * The helpers are called in a fixed chain: orders() reaches a list, rowsOf() waits for its adapter
 * to fill, and opened() or statusDialog() then acts on those rows. Failures are produced in two
 * ways: stopStub() takes the service away, or a throwaway HttpServer is bound to the service's own
 * port. After either, fetchStarts(), nextIntent() or a toast check shows which screens and
 * messages followed. The last test feeds the order-detail SAX handler directly, with no screen
 * involved.
 */
package com.lansafen.ymapps.android.admin;

import static com.lansafen.ymapps.android.admin.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.RadioButton;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.lansafen.ymapps.android.admin.activity.*;

/** Live order lists, order detail and status change, against the web service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveOrdersTest {

	/**
	 * Runs before every test, so each test begins with the service answering on its usual port.
	 */
	@Before
	public void server() throws Exception {
		stub();
	}

	/** Logs in the one-restaurant user and opens one of the order lists from the schedule screen. */
	private static <T extends Activity> T orders(int tile, Class<T> type) {
		login("single", "single123");
		click(next(HomeActivity.class), R.id.schedule);
		click(next(ScheduleActivity.class), tile);
		// The caller gets the list activity that the tile started, so it can read that screen's
		// views and list.
		return next(type);
	}

	private static String[] rowsOf(Activity a, int listId) {
		ListView list = (ListView) a.findViewById(listId);
		// The adapter is set only after the background fetch answers, so reading sooner would give
		// no rows. Requiring a count above zero also skips over an adapter that is still empty.
		await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		// The expected rows such as "name|code|amount|" show each row's texts joined by '|'.
		// Splitting on newline gives one entry per order.
		return rows(list).split("\n");
	}

	private static String opened(Activity a, int listId, Class<? extends Activity> detail) {
		// Opens the first row, which is the order the calling test checked as rows[0].
		shadowOf((ListView) a.findViewById(listId)).performItemClick(0);
		// Collects the texts of the whole window, so assertions can search the detail screen by
		// substring.
		return texts(next(detail).getWindow().getDecorView());
	}

	@Test
	public void futurePendingOrdersAndADetailWithItsDates() {
		OrdersPendingActivity a = orders(R.id.LayoutPendingOrders, OrdersPendingActivity.class);
		String[] rows = rowsOf(a, R.id.listViewOrdersPending);
		assertEquals(5, rows.length);
		assertEquals("Vikram Shah|GLB-1002|258.00|", rows[0]);
		String shown = opened(a, R.id.listViewOrdersPending, ViewOrderDetailActivity2.class);
		DateTimeFormatter f = DateTimeFormatter.ofPattern("dd/MM/yyyy");
		// Both dates are computed at run time with the same dd/MM/yyyy pattern. This way the test
		// checks the detail against today and tomorrow rather than against a fixed date.
		assertTrue(shown, shown.contains(LocalDate.now().format(f)) && shown.contains(LocalDate.now().plusDays(1).format(f)));
		// A pickup order must name the pickup type and leave out the delivery address string.
		assertTrue(shown, shown.contains("Pickup") && !shown.contains("4 Park Street"));
		// Item names appear one per line in list order. Across this file every amount is shown
		// with a leading backtick, and here two different amounts must both appear.
		assertTrue(shown, shown.contains("Veg Biryani\nRaita") && shown.contains("`260.00") && shown.contains("`258.00"));
	}

	private static ScheduleActivity schedule() {
		login("single", "single123");
		click(next(HomeActivity.class), R.id.schedule);
		return next(ScheduleActivity.class);
	}

	/** Opens an order list from the schedule screen and returns the screens its fetch starts. */
	private static String fetchStarts(ScheduleActivity s, int tile, Class<? extends Activity> type) {
		click(s, tile);
		next(type);
		// The list screen shows a progress dialog while it fetches. Once that dialog is hidden,
		// the fetch is over and any screen it started is already queued.
		Dialog progress = ShadowDialog.getLatestDialog();
		await(() -> !progress.isShowing());
		StringBuilder started = new StringBuilder();
		Intent i;
		// Drains each started-activity intent still queued on the application. The regex keeps
		// only the simple class name, and every name is followed by a space, so
		// "Service_unavailable " means exactly one such screen and nothing else.
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			started.append(i.getComponent().getClassName().replaceAll(".*\\.", "")).append(' ');
		}
		return started.toString();
	}

	@Test
	public void aFailedFetchOpensServiceUnavailableOnce() throws Exception {
		ScheduleActivity s = schedule();
		stopStub();
		// With the service stopped, each of the three list screens must start the unavailable
		// screen once and only once.
		assertEquals("Service_unavailable ", fetchStarts(s, R.id.LayoutPendingOrders, OrdersPendingActivity.class));
		assertEquals("Service_unavailable ", fetchStarts(s, R.id.LayoutOrdersReceived, OrdersReceivedActivity.class));
		assertEquals("Service_unavailable ",
				fetchStarts(s, R.id.LayoutSuccessfullyDelivered, OrdersSuccessfullyDeliveredActivity.class));
		// a service that answers 200 with a JSON null body
		HttpServer nullBody = HttpServer.create(
				new InetSocketAddress("127.0.0.1", URI.create(WebServiceClient.base_url_new).getPort()), 0);
		nullBody.createContext("/", ex -> {
			// The declared length 4 matches the four bytes of "null". The app therefore gets a
			// complete 200 reply whose JSON value is null.
			ex.sendResponseHeaders(200, 4);
			ex.getResponseBody().write("null".getBytes());
			ex.close();
		});
		nullBody.start();
		try {
			assertEquals("Service_unavailable ", fetchStarts(s, R.id.LayoutPendingOrders, OrdersPendingActivity.class));
		} finally {
			// stop(0) sits in finally, so the port is released even when the assertion fails.
			nullBody.stop(0);
		}
	}

	@Test
	public void okOnTheNoNetworkAlertReplacesTheScheduleScreen() {
		ScheduleActivity s = schedule();
		// With the shadow's default network marked inactive, the list screen's connectivity check
		// fails and it shows an alert instead of fetching.
		shadowOf((ConnectivityManager) s.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
		click(s, R.id.LayoutPendingOrders);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// idle(0) runs the work posted by the OK click. The test then expects a fresh schedule
		// screen and the old one finishing.
		idle(0);
		next(ScheduleActivity.class);
		assertTrue(s.isFinishing());
	}

	@Test
	public void logoutDeletesTheDatabase() {
		ScheduleActivity s = schedule();
		// The login creates this file under the app's files directory. Checking it exists first
		// means the later assertFalse proves that logout removed it.
		File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ymappsadmin.sqlite");
		assertTrue(db.exists());
		click(s, R.id.logout);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertFalse(db.exists());
	}

	@Test
	public void ordersReceivedTodayAndAPickupDetail() {
		OrdersReceivedActivity a = orders(R.id.LayoutOrdersReceived, OrdersReceivedActivity.class);
		String[] rows = rowsOf(a, R.id.listViewReceived);
		assertEquals(4, rows.length);
		assertEquals("Rohan Bose|GLB-1012|129.00|", rows[0]);
		String shown = opened(a, R.id.listViewReceived, ViewOrderDetailActivity.class);
		// The detail screen must show the same customer as the first list row.
		assertTrue(shown, shown.contains("Rohan Bose") && shown.contains("Pickup") && shown.contains("`4.00"));
	}

	@Test
	public void ordersToBeReadyTodayAndADeliveryDetail() {
		OrdersToBeReadyActivity a = orders(R.id.LayoutOrdersToBeReady, OrdersToBeReadyActivity.class);
		String[] rows = rowsOf(a, R.id.listViewReady);
		assertEquals(4, rows.length);
		assertEquals("Karan Mehta|GLB-1008|279.00|", rows[0]);
		String shown = opened(a, R.id.listViewReady, ViewOrderDetailActivity.class);
		assertTrue(shown, shown.contains("Delivery") && shown.contains("6 Hill Street, Koramangala"));
		// Names and quantities are matched column by column, one value per line. The last amount
		// checked equals the 279.00 total shown in the list row.
		assertTrue(shown, shown.contains("Poha\nFilter Coffee\nUpma") && shown.contains("2\n2\n1") && shown.contains("`275.00")
				&& shown.contains("`9.00") && shown.contains("`5.00") && shown.contains("`279.00"));
	}

	@Test
	public void deliveredOrdersAndTheirDetail() {
		OrdersSuccessfullyDeliveredActivity a = orders(R.id.LayoutSuccessfullyDelivered,
				OrdersSuccessfullyDeliveredActivity.class);
		String[] rows = rowsOf(a, R.id.listViewSuccess);
		assertEquals(4, rows.length);
		assertEquals("Divya Pillai|GLB-1011|1430.00|", rows[0]);
		String shown = opened(a, R.id.listViewSuccess, ViewOrderDetailActivity.class);
		assertTrue(shown, shown.contains("Party Platter\nMango Lassi") && shown.contains("`1430.00"));
	}

	@Test
	public void aLocationWithoutOrdersShowsNoOrders() {
		// pick(3) opens a location whose service data has no received orders.
		click(pick(3), R.id.schedule);
		click(next(ScheduleActivity.class), R.id.LayoutOrdersReceived);
		next(OrdersReceivedActivity.class);
		// The list screen starts NoOrderActivity itself once its fetch returns no rows, so both
		// screens come out of the queue in this order.
		NoOrderActivity none = next(NoOrderActivity.class);
		assertEquals("Currently, there are no orders.", text(none, R.id.txtMessage));
	}

	private static Dialog statusDialog(OrdersToBeReadyActivity a, int row) {
		// Waits for the rows to load and discards them. The long-click only has an order to act on
		// once the adapter is filled.
		rowsOf(a, R.id.listViewReady);
		ListView list = (ListView) a.findViewById(R.id.listViewReady);
		// Calls the listener directly with a null view, passing row as both position and id. The
		// dialog it opens is then the latest one.
		list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void changingAStatusReachesTheServerAndReloadsTheList() throws Exception {
		// Keeps the server handle, so the test can read the status the server stored for an order.
		com.lansafen.ymapps.stub.AdminServiceStub server = stub();
		try {
			OrdersToBeReadyActivity a = orders(R.id.LayoutOrdersToBeReady, OrdersToBeReadyActivity.class);
			Dialog dialog = statusDialog(a, 3);
			RadioButton current = (RadioButton) dialog.findViewById(R.id.rbInProcess);
			assertTrue(current.isChecked());
			assertEquals("In Process", current.getText().toString());
			RadioButton delivered = (RadioButton) dialog.findViewById(R.id.rbDeliveredOrPickUp);
			assertEquals("Delivered / Picked Up", delivered.getText().toString());
			delivered.setChecked(true);
			click(dialog.findViewById(R.id.btnSave));
			// Waits for two things: the server's stored status for order 1005 must read "8", and a
			// toast must have appeared. The save and its reply have then both completed.
			await(() -> "8".equals(server.orderStatus("1005")) && ShadowToast.getTextOfLatestToast() != null);
			assertEquals("Order status changes successfully for customer GLB-1005", ShadowToast.getTextOfLatestToast());
			ListView list = (ListView) a.findViewById(R.id.listViewReady);
			// The changed order leaves this list, so the reloaded adapter holds three rows where
			// it held four.
			await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		} finally {
			// Stops the service even when an assertion above fails.
			stopStub();
		}
	}

	@Test
	public void savingWithNothingCheckedAsksForAStatus() {
		OrdersToBeReadyActivity a = orders(R.id.LayoutOrdersToBeReady, OrdersToBeReadyActivity.class);
		Dialog dialog = statusDialog(a, 1);
		// For row 1 the dialog hides the confirmed option.
		assertEquals(android.view.View.GONE, dialog.findViewById(R.id.rbConfirmed).getVisibility());
		((RadioButton) dialog.findViewById(R.id.rbInKitchen)).setChecked(false);
		click(dialog.findViewById(R.id.btnSave));
		// The check runs on the device before any request, so the toast is there right after the
		// click, with no wait.
		assertEquals("Please select any of the field", ShadowToast.getTextOfLatestToast());
	}

	/** The user leaves the list for another app and comes back to it. */
	private static void leaveAndReturn(Activity a) {
		android.app.Instrumentation i = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
		// Pause followed by resume on the same activity. The tests below rely on the list
		// reloading when it resumes.
		i.callActivityOnPause(a);
		i.callActivityOnResume(a);
	}

	@Test
	public void aFailedReloadShowsTheServiceScreenAndKeepsTheRows() {
		OrdersToBeReadyActivity a = orders(R.id.LayoutOrdersToBeReady, OrdersToBeReadyActivity.class);
		// Makes sure rows are on screen before the service stops, so the test can show that they
		// survive the failed reload.
		rowsOf(a, R.id.listViewReady);
		stopStub();
		leaveAndReturn(a);
		nextIntent(Service_unavailable.class.getName());
		await(() -> !ShadowDialog.getLatestDialog().isShowing());
		// The failed reload must leave the list screen open, and its earlier rows must still open
		// the first order's detail.
		assertFalse(a.isFinishing());
		assertTrue(opened(a, R.id.listViewReady, ViewOrderDetailActivity.class).contains("Karan Mehta"));
	}

	@Test
	public void aStatusChangeThatCannotBeSentIsNotShownAsDone() {
		OrdersToBeReadyActivity a = orders(R.id.LayoutOrdersToBeReady, OrdersToBeReadyActivity.class);
		Dialog dialog = statusDialog(a, 3);
		((RadioButton) dialog.findViewById(R.id.rbDeliveredOrPickUp)).setChecked(true);
		stopStub();
		click(dialog.findViewById(R.id.btnSave));
		nextIntent(Service_unavailable.class.getName());
		// The unavailable screen is started first, then the list shows an alert naming the order
		// whose status was not changed.
		await(() -> "Status for GLB-1005 could not be changed.. Try again..!!".equals(String.valueOf(shadowOf(dialog()).getMessage())));
		// No success toast may appear for a change that never reached the server.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void returningAfterAStatusChangeDoesNotSendItAgain() {
		try {
			OrdersToBeReadyActivity a = orders(R.id.LayoutOrdersToBeReady, OrdersToBeReadyActivity.class);
			Dialog dialog = statusDialog(a, 3);
			((RadioButton) dialog.findViewById(R.id.rbDeliveredOrPickUp)).setChecked(true);
			click(dialog.findViewById(R.id.btnSave));
			// One toast plus a hidden progress dialog means the save and the reload that follows
			// it are both done.
			await(() -> ShadowToast.shownToastCount() == 1 && !ShadowDialog.getLatestDialog().isShowing());
			leaveAndReturn(a);
			await(() -> !ShadowDialog.getLatestDialog().isShowing());
			// The resume reloads the list, but the toast count stays at 1, so the status change
			// was not sent a second time.
			assertEquals(1, ShadowToast.shownToastCount());
		} finally {
			stopStub();
		}
	}

	@Test
	public void anUnreadableStatusTableOpensNoStatusDialog() {
		OrdersToBeReadyActivity a = orders(R.id.LayoutOrdersToBeReady, OrdersToBeReadyActivity.class);
		// Deleting the database after the list has loaded makes the status lookup fail when the
		// long-click builds the dialog.
		new File(a.getFilesDir(), "ymappsadmin.sqlite").delete();
		// The latest dialog has no save button, so the status dialog never opened, and a toast
		// reports the failure instead.
		assertNull(statusDialog(a, 0).findViewById(R.id.btnSave));
		assertEquals("problem fetching details", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anOrderValueKeepsItsSpacesAroundAnEntity() throws Exception {
		javax.xml.parsers.SAXParserFactory factory = javax.xml.parsers.SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		com.lansafen.ymapps.android.admin.model.ResOrderDetailsHandler_2 handler = new com.lansafen.ymapps.android.admin.model.ResOrderDetailsHandler_2();
		// SAX parsers may deliver text around an entity in several characters() calls. The handler
		// must join the pieces and trim only the outer spaces: " Lake &amp; Hill View " becomes
		// "Lake & Hill View".
		factory.newSAXParser().parse(new org.xml.sax.InputSource(new java.io.StringReader(
				"<resOrderDataList><custName> Lake &amp; Hill View </custName></resOrderDataList>")), handler);
		assertEquals("Lake & Hill View", handler.getResOrderDetailsList_2().get(0).customerName);
	}
}
