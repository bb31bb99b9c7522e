package com.lansafen.ymapps.android.admin;

import static com.lansafen.ymapps.android.admin.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lansafen.ymapps.android.admin.activity.*;

/** Live reports: the three summaries, a location with no orders and the bar chart, from the stand-in. */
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
		await(() -> !text(a, R.id.txtAmtMonth).equals("0.00"));
		return text(a, R.id.txtQtyCurrent) + "/" + text(a, R.id.txtAmtCurrent) + " "
				+ text(a, R.id.txtQtyWeek) + "/" + text(a, R.id.txtAmtWeek) + " "
				+ text(a, R.id.txtQtyMonth) + "/" + text(a, R.id.txtAmtMonth);
	}

	@Test
	public void pendingSummary() {
		click(reports(), R.id.pendingOrders);
		ReportDetailPendingActivity pending = next(ReportDetailPendingActivity.class);
		assertEquals("4/1849.50 8/3696.00 9/5141.00", summary(pending));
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
		assertEquals("0", text(pending, R.id.txtAmtMonth));
	}

	@Test
	public void graphShowsTheSummaryAmounts() {
		click(reports(), R.id.completedOrders);
		ReportDetailCompletedActivity completed = next(ReportDetailCompletedActivity.class);
		assertEquals("2/660.00 3/962.50 4/2392.50", summary(completed));
		click(completed, R.id.ivGraphImage);
		Activity chart = next(org.achartengine.GraphicalActivity.class);
		assertEquals("Report : Completed Orders|Today: 660|Last Week: 963|Last Month: 2393|",
				texts(chart.findViewById(android.R.id.content)));
	}
}
