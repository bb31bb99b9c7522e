package com.lansafen.ymapps.android.admin;

import static com.lansafen.ymapps.android.admin.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.RadioButton;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.lansafen.ymapps.android.admin.activity.*;

/** Live order lists, order detail and status change, against the web service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveOrdersTest {

	@Before
	public void server() throws Exception {
		stub();
	}

	/** Logs in the one-restaurant user and opens one of the order lists from the schedule screen. */
	private static <T extends Activity> T orders(int tile, Class<T> type) {
		login("single", "single123");
		click(next(HomeActivity.class), R.id.schedule);
		click(next(ScheduleActivity.class), tile);
		return next(type);
	}

	private static String[] rowsOf(Activity a, int listId) {
		ListView list = (ListView) a.findViewById(listId);
		await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return rows(list).split("\n");
	}

	private static String opened(Activity a, int listId, Class<? extends Activity> detail) {
		shadowOf((ListView) a.findViewById(listId)).performItemClick(0);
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
		assertTrue(shown, shown.contains(LocalDate.now().format(f)) && shown.contains(LocalDate.now().plusDays(1).format(f)));
		assertTrue(shown, shown.contains("Pickup") && !shown.contains("4 Park Street"));
		assertTrue(shown, shown.contains("Veg Biryani\nRaita") && shown.contains("`260.00") && shown.contains("`258.00"));
	}

	@Test
	public void ordersReceivedTodayAndAPickupDetail() {
		OrdersReceivedActivity a = orders(R.id.LayoutOrdersReceived, OrdersReceivedActivity.class);
		String[] rows = rowsOf(a, R.id.listViewReceived);
		assertEquals(4, rows.length);
		assertEquals("Rohan Bose|GLB-1012|129.00|", rows[0]);
		String shown = opened(a, R.id.listViewReceived, ViewOrderDetailActivity.class);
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
		click(pick(3), R.id.schedule);
		click(next(ScheduleActivity.class), R.id.LayoutOrdersReceived);
		next(OrdersReceivedActivity.class);
		NoOrderActivity none = next(NoOrderActivity.class);
		assertEquals("Currently, there are no orders.", text(none, R.id.txtMessage));
	}

	private static Dialog statusDialog(OrdersToBeReadyActivity a, int row) {
		rowsOf(a, R.id.listViewReady);
		ListView list = (ListView) a.findViewById(R.id.listViewReady);
		list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void changingAStatusReachesTheServerAndReloadsTheList() throws Exception {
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
			await(() -> "8".equals(server.orderStatus("1005")) && ShadowToast.getTextOfLatestToast() != null);
			assertEquals("Order status changes successfully for customer GLB-1005", ShadowToast.getTextOfLatestToast());
			ListView list = (ListView) a.findViewById(R.id.listViewReady);
			await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		} finally {
			stopStub();
		}
	}

	@Test
	public void savingWithNothingCheckedAsksForAStatus() {
		OrdersToBeReadyActivity a = orders(R.id.LayoutOrdersToBeReady, OrdersToBeReadyActivity.class);
		Dialog dialog = statusDialog(a, 1);
		assertEquals(android.view.View.GONE, dialog.findViewById(R.id.rbConfirmed).getVisibility());
		((RadioButton) dialog.findViewById(R.id.rbInKitchen)).setChecked(false);
		click(dialog.findViewById(R.id.btnSave));
		assertEquals("Please select any of the field", ShadowToast.getTextOfLatestToast());
	}
}
