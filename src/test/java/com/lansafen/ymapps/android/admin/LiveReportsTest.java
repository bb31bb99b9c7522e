/*
 * Robolectric tests of the report screens, against the HTTP service that stub() starts before
 * every test. From home, the report button opens ReportsActivity, and each of its three buttons
 * opens a summary screen whose request fills quantity and amount for today, last week and last
 * month. Some tests skip that path and build a summary screen with Robolectric.buildActivity and a
 * URL_REPORT extra. That extra points the screen at a missing location on the service or at a
 * local HttpServer. Other tests cover the bar chart, logout on each screen, the no-network alert
 * and the report SAX handler.
 */
package com.lansafen.ymapps.android.admin;

import static com.lansafen.ymapps.android.admin.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.io.File;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;

import com.lansafen.ymapps.android.admin.activity.*;
import com.lansafen.ymapps.android.admin.model.ReportDetailHandler;
import com.sun.net.httpserver.HttpServer;

/** Live reports: the three summaries, a location with no orders, the bar chart, failures and logout, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveReportsTest {

	@Before
	public void server() throws Exception {
		stub();
	}

	/** Logs in as the single-restaurant user (Green Leaf Bistro) and opens the reports screen. */
	private static ReportsActivity reports() {
		login("single", "single123");
		HomeActivity home = next(HomeActivity.class);
		click(home, R.id.report);
		return next(ReportsActivity.class);
	}

	/** The summary table once the report's request has answered: "qty/amount" for today, week, month. */
	private static String summary(Activity a) {
		// The month amount reads "0.00" until the reply is shown, so this wait suits only
		// locations whose month total is nonzero. The no-orders test waits on txtData instead.
		await(() -> !text(a, R.id.txtAmtMonth).equals("0.00"));
		// Builds "qty/amount" for today, week and month, separated by spaces, for example
		// "4/1849.50 8/3696.00 9/5141.00".
		return text(a, R.id.txtQtyCurrent) + "/" + text(a, R.id.txtAmtCurrent) + " "
				+ text(a, R.id.txtQtyWeek) + "/" + text(a, R.id.txtAmtWeek) + " "
				+ text(a, R.id.txtQtyMonth) + "/" + text(a, R.id.txtAmtMonth);
	}

	@Test
	public void pendingSummary() {
		click(reports(), R.id.pendingOrders);
		ReportDetailPendingActivity pending = next(ReportDetailPendingActivity.class);
		assertEquals("4/1849.50 8/3696.00 9/5141.00", summary(pending));
		// The message field stays empty when there are orders to report.
		assertEquals("", text(pending, R.id.txtData));
	}

	@Test
	public void completedSummary() {
		click(reports(), R.id.completedOrders);
		ReportDetailCompletedActivity completed = next(ReportDetailCompletedActivity.class);
		assertEquals("2/660.00 3/962.50 4/2392.50", summary(completed));
	}

	@Test
	public void cancelledSummary() {
		click(reports(), R.id.cancelledOrders);
		ReportDetailCancelledActivity cancelled = next(ReportDetailCancelledActivity.class);
		assertEquals("1/508.00 2/784.00 3/2062.00", summary(cancelled));
	}

	@Test
	public void locationWithNoOrdersShowsNoOrders() {
		HomeActivity home = pick(3);
		assertEquals("Corner Cafe", text(home, R.id.toptitle));
		click(home, R.id.report);
		click(next(ReportsActivity.class), R.id.pendingOrders);
		ReportDetailPendingActivity pending = next(ReportDetailPendingActivity.class);
		await(() -> text(pending, R.id.txtData).equals("You Have No Pending Orders"));
		assertEquals("0", text(pending, R.id.txtQtyCurrent));
		// With no orders the fields show "0", not "0.00".
		assertEquals("0", text(pending, R.id.txtAmtMonth));
	}

	@Test
	public void graphShowsTheSummaryAmounts() {
		click(reports(), R.id.completedOrders);
		ReportDetailCompletedActivity completed = next(ReportDetailCompletedActivity.class);
		assertEquals("2/660.00 3/962.50 4/2392.50", summary(completed));
		click(completed, R.id.ivGraphImage);
		Activity chart = next(org.achartengine.GraphicalActivity.class);
		// Chart labels round the amounts to whole numbers: 660.00 becomes 660, 962.50 becomes 963
		// and 2392.50 becomes 2393.
		assertEquals("Report : Completed Orders|Today: 660|Last Week: 963|Last Month: 2393|",
				texts(chart.findViewById(android.R.id.content)));
	}

	/** A report screen opened on the given summary URL, as the reports screen opens it. */
	private static <T extends Activity> T report(Class<T> type, String url) {
		// setup() drives the screen through create, start and resume, so its request is already
		// under way when the screen is returned.
		return Robolectric.buildActivity(type, new Intent().putExtra("URL_REPORT", url)).setup().get();
	}

	/** Confirms logout on the screen: it starts the login screen and deletes the database the login made. */
	private static void logout(Activity a) {
		File db = new File(a.getFilesDir(), "ymappsadmin.sqlite");
		assertTrue(db.exists());
		click(a, R.id.logout);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		nextIntent(LoginActivity.class.getName()); // not created: the login screen deletes the file itself
		assertFalse(db.exists());
	}

	@Test
	public void logoutFromEachReportsScreenDeletesTheDatabase() {
		logout(reports());
		// Each reports() call logs in again, which recreates the database that logout() requires
		// to exist.
		click(reports(), R.id.pendingOrders);
		logout(next(ReportDetailPendingActivity.class));
		click(reports(), R.id.completedOrders);
		logout(next(ReportDetailCompletedActivity.class));
		click(reports(), R.id.cancelledOrders);
		logout(next(ReportDetailCancelledActivity.class));
	}

	@Test
	public void serverErrorShowsServiceUnavailable() throws Exception {
		reports();
		String url = stub().baseUrl() + "reports/NONE/orders/"; // no such location: 404
		report(ReportDetailPendingActivity.class, url + "pending/summary");
		// Each of the three summary screens must start the unavailable screen when its reply is a
		// 404.
		next(Service_unavailable.class);
		report(ReportDetailCompletedActivity.class, url + "complete/summary");
		next(Service_unavailable.class);
		report(ReportDetailCancelledActivity.class, url + "cancelled/summary");
		next(Service_unavailable.class);
	}

	@Test
	public void totalsInTheMillionsKeepTheirPaise() throws Exception {
		// Port 0 lets the system choose a free port, which the URL below reads back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			// The reply lists three objects, read as today, week and month, with totals above a
			// million.
			byte[] body = ("[{\"noOfOrders\":1,\"totAmt\":1234567.89},{\"noOfOrders\":2,\"totAmt\":2345678.91},"
					+ "{\"noOfOrders\":3,\"totAmt\":3456789.12}]").getBytes();
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try {
			reports();
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			for (Class<? extends Activity> type : List.of(ReportDetailPendingActivity.class,
					ReportDetailCompletedActivity.class, ReportDetailCancelledActivity.class)) {
				// Each screen must show all digits of the amounts with two decimals, for example
				// 1234567.89, not a rounded or shortened figure.
				assertEquals("1/1234567.89 2/2345678.91 3/3456789.12", summary(report(type, url)));
			}
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void okOnNoNetworkOpensTheReportsScreenInPlaceOfThisOne() {
		ReportsActivity reports = reports();
		// The flag is set once, and the loop relies on it still holding for each new reports
		// screen it opens.
		shadowOf((ConnectivityManager) reports.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
		for (int button : new int[] {R.id.pendingOrders, R.id.completedOrders, R.id.cancelledOrders}) {
			click(reports, button);
			dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle(0);
			// OK on the alert finishes the current reports screen and starts a new one, which
			// becomes the target of the next button.
			assertTrue(reports.isFinishing());
			reports = next(ReportsActivity.class);
		}
	}

	@Test
	public void reportHandlerKeepsTheSpacesAroundAnEntity() throws Exception {
		ReportDetailHandler handler = new ReportDetailHandler();
		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setNamespaceAware(true);
		spf.newSAXParser().parse(new InputSource(new StringReader(
				"<r><resOrderSummaryList><errCd>Lake &amp; Hill View</errCd></resOrderSummaryList></r>")), handler);
		assertEquals("Lake & Hill View", handler.getReportDetailList().get(0).getErrorMsg());
	}
}
