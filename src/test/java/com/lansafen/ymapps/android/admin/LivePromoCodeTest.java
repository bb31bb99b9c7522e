/*
 * Robolectric tests of the promo code screens: the list opened from home, its quota count, the
 * alert shown when no quota is left, creating codes, form checks, server refusals and reply
 * parsing. Each test calls stub().setPromoQuota() before opening the list, and @After sets the
 * quota back to 0, so tests that set no quota see the unpaid state. The helpers chain promoList(),
 * form(), fill(), the save click and awaitToast(). After a successful save the test takes the list
 * screen that follows and compares it with what stub().promoCodes() reports the server stored.
 */
package com.lansafen.ymapps.android.admin;

import static com.lansafen.ymapps.android.admin.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.xml.parsers.SAXParserFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xml.sax.InputSource;

import com.lansafen.ymapps.android.admin.activity.*;
import com.lansafen.ymapps.android.admin.model.PromoCodeCheckHandler;
import com.lansafen.ymapps.android.admin.parser.PromoCodeParser_Temp;

/** Live promo codes (list, subscription check, create), against the web service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LivePromoCodeTest {

	@Before
	public void server() throws Exception {
		stub();
	}

	@After
	public void unpaid() throws Exception {
		// Resets the quota to 0 after every test. liveListShowsTheLocationsCodesAndCount and
		// unpaidGenerateShowsTheSubscriptionAlert depend on that unpaid state.
		stub().setPromoQuota(0);
	}

	/** The promo list of a live user: the one-restaurant user (-1), or a pick from the list. */
	private PromoCodeDetailActivity promoList(int restaurant) {
		HomeActivity home;
		// Zero or more chooses a location through the restaurant picker, while -1 takes the login
		// path of the one-restaurant account.
		if (restaurant >= 0) {
			home = pick(restaurant);
		} else {
			login("single", "single123");
			home = next(HomeActivity.class);
		}
		click(home, R.id.contactUs);
		PromoCodeDetailActivity promo = next(PromoCodeDetailActivity.class);
		ListView codes = (ListView) promo.findViewById(R.id.listPromoCodeDetail);
		// Returns only once the list holds rows, so callers can read codes and the quota count at
		// once.
		await(() -> codes.getAdapter() != null && codes.getAdapter().getCount() > 0);
		return promo;
	}

	private static String codes(PromoCodeDetailActivity promo) {
		ListView list = (ListView) promo.findViewById(R.id.listPromoCodeDetail);
		// An absent adapter gives "" rather than failing, so awaits that test contains() keep
		// polling until the list is filled.
		return list.getAdapter() == null ? "" : rows(list);
	}

	/** Generate on a list with a quota: the create form, once its restaurant choice is shown. */
	private static PromoCodeActivity form(PromoCodeDetailActivity promo) {
		click(promo, R.id.layoutGeneratePromoCode);
		PromoCodeActivity form = next(PromoCodeActivity.class);
		// The form shows one of two layouts: the apply-on-company choice, or the single restaurant
		// name that emptyPromoCodeIsRefused reads for the -1 account. Waiting for either means the
		// form's restaurant data has arrived.
		await(() -> form.findViewById(R.id.layoutApplyOnCompany).getVisibility() == View.VISIBLE
				|| form.findViewById(R.id.layoutCompanyName).getVisibility() == View.VISIBLE);
		// The restaurant fetch must not have failed, or every later check on this form would be
		// meaningless.
		assertFalse(ShadowToast.showedToast("problem fetching details"));
		return form;
	}

	private static void fill(PromoCodeActivity form, String code, boolean percentage, String value) {
		if (percentage) {
			((Spinner) form.findViewById(R.id.spinnerDiscType)).setSelection(1);
			await(() -> text(form, R.id.txtDiscountValueForPerOrRs).contains("%"));
		}
		set(form, R.id.edtPromoCodeValue, code);
		set(form, R.id.edtDiscountValue, value);
		Calendar to = Calendar.getInstance();
		// The valid-to date is 10 days from today. It is formatted with Locale.US, so the digits
		// and separators stay the same under any default locale.
		to.add(Calendar.DAY_OF_MONTH, 10);
		set(form, R.id.edtValidTo, new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(to.getTime()));
		set(form, R.id.edtMinimumLimit, "200");
		set(form, R.id.edtMaximumLimit, "5000");
		set(form, R.id.edtMaximumDiscAllowed, "100");
		set(form, R.id.edtEmailId, "owner@example.com");
	}

	private static void set(PromoCodeActivity form, int id, String value) {
		((EditText) form.findViewById(id)).setText(value);
	}

	private static void awaitToast(String text) {
		// Compares the latest toast exactly, so a different or missing message keeps the wait
		// going.
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void liveListShowsTheLocationsCodesAndCount() throws Exception {
		PromoCodeDetailActivity promo = promoList(-1);
		String codes = codes(promo);
		// Rows read "code|value (type)|", for example "GREEN50|50 (Rs)|".
		assertTrue(codes, codes.contains("WELCOME10|") && codes.contains("FESTIVE20|") && codes.contains("GREEN50|50 (Rs)|"));
		// The row count must equal what the server holds for location 101, and a code belonging to
		// another location must be absent.
		assertEquals(stub().promoCodes("101").size(), codes.split("\n").length);
		assertFalse(codes, codes.contains("SPICY15"));
		// Shows the quota left by @After; no quota is set in this test.
		assertEquals("0", text(promo, R.id.txtAvailablePromoCode));
	}

	@Test
	public void unpaidGenerateShowsTheSubscriptionAlert() {
		PromoCodeDetailActivity promo = promoList(-1);
		click(promo, R.id.layoutGeneratePromoCode);
		AlertDialog alert = dialog();
		assertTrue(shadowOf(alert).getMessage().toString().contains("subscription is over"));
		assertEquals("Ok", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Renew", alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// Generate with no quota must only show the alert and start no screen.
		assertNull(shadowOf(promo).getNextStartedActivity());
	}

	@Test
	public void newCodeForAllRestaurantsReachesTheServerAndTheList() throws Exception {
		stub().setPromoQuota(3);
		PromoCodeDetailActivity promo = promoList(1);
		// A quota of 3 shows as "3", and after one created code the new list shows "2".
		assertEquals("3", text(promo, R.id.txtAvailablePromoCode));
		PromoCodeActivity form = form(promo);
		// The all-restaurants choice is preselected, so saving without touching it applies the
		// code to every location.
		assertTrue(((android.widget.RadioButton) form.findViewById(R.id.rbPromoOnCompanyYes)).isChecked());
		fill(form, "ALLFIVE", false, "5");
		click(form, R.id.btnSavePromoCode);
		awaitToast("Promo code ALLFIVE genetated successfully..");
		PromoCodeDetailActivity list = next(PromoCodeDetailActivity.class);
		await(() -> codes(list).contains("ALLFIVE|5 (Rs)|"));
		assertEquals("2", text(list, R.id.txtAvailablePromoCode));
		// The server also stores the code under location 104, which shows it was applied beyond
		// the picked location.
		assertTrue(stub().promoCodes("104").contains("ALLFIVE"));
	}

	@Test
	public void newCodeForAChosenRestaurantReachesTheServerAndTheList() throws Exception {
		stub().setPromoQuota(2);
		PromoCodeDetailActivity promo = promoList(1);
		PromoCodeActivity form = form(promo);
		click(form, R.id.rbPromoOnCompanyNo);
		await(() -> form.findViewById(R.id.layoutSelectCompany).getVisibility() == View.VISIBLE);
		click(form, R.id.btnRestaurantCompanyList);
		AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Item 1 of the choice list is the location checked below as 102. It is ticked and then
		// confirmed with the positive button.
		assertEquals("Spice Route (Indiranagar)", choice.getListView().getAdapter().getItem(1).toString());
		shadowOf(choice.getListView()).performItemClick(1);
		choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		fill(form, "SPICE12", true, "12.5");
		click(form, R.id.btnSavePromoCode);
		awaitToast("Promo code SPICE12 genetated successfully..");
		PromoCodeDetailActivity list = next(PromoCodeDetailActivity.class);
		// A percentage row shows its decimal value as "12.5 (%)". The quota drops from 2 to 1.
		await(() -> codes(list).contains("SPICE12|12.5 (%)|"));
		assertEquals("1", text(list, R.id.txtAvailablePromoCode));
		assertTrue(stub().promoCodes("102").contains("SPICE12"));
		// The code is stored for the chosen location only, and not for 101.
		assertFalse(stub().promoCodes("101").contains("SPICE12"));
	}

	@Test
	public void emptyPromoCodeIsRefused() throws Exception {
		stub().setPromoQuota(1);
		PromoCodeActivity form = form(promoList(-1));
		assertEquals("Green Leaf Bistro", text(form, R.id.txtSingleRestaurantName));
		fill(form, "", false, "10");
		click(form, R.id.btnSavePromoCode);
		// The empty code is refused on the device, so the toast is there at once.
		assertEquals("Insert promo code", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void percentageOverTheCapIsRefused() throws Exception {
		stub().setPromoQuota(1);
		PromoCodeActivity form = form(promoList(-1));
		fill(form, "TOOMUCH", true, "150");
		click(form, R.id.btnSavePromoCode);
		assertEquals("% cannot be greater than 100", ShadowToast.getTextOfLatestToast());
		// A 150 percent value is rejected before sending, and the server stores nothing.
		assertFalse(stub().promoCodes("101").contains("TOOMUCH"));
	}

	@Test
	public void takenCodeShowsTheRefusal() throws Exception {
		stub().setPromoQuota(1);
		PromoCodeActivity form = form(promoList(-1));
		// GREEN50 already exists for this location, as the list test shows, so the server refuses
		// it. The refusal arrives as an alert message, not a toast.
		fill(form, "GREEN50", false, "20");
		click(form, R.id.btnSavePromoCode);
		await(() -> String.valueOf(shadowOf(dialog()).getMessage())
				.equals("Promo code GREEN50 could not be generated. Try again..!!"));
	}

	@Test
	public void restaurantsTickedAfterSwitchingTheChoiceBackAreSaved() throws Exception {
		stub().setPromoQuota(1);
		PromoCodeActivity form = form(promoList(1));
		click(form, R.id.rbPromoOnCompanyNo);
		await(() -> form.findViewById(R.id.layoutSelectCompany).getVisibility() == View.VISIBLE);
		click(form, R.id.btnRestaurantCompanyList);
		// Confirms the first choice with nothing ticked. The test then switches to all restaurants
		// and back, to check that ticks made after the switch are still sent.
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		click(form, R.id.rbPromoOnCompanyYes);
		await(() -> form.findViewById(R.id.layoutSelectCompany).getVisibility() == View.GONE);
		click(form, R.id.rbPromoOnCompanyNo);
		await(() -> form.findViewById(R.id.layoutSelectCompany).getVisibility() == View.VISIBLE);
		click(form, R.id.btnRestaurantCompanyList);
		AlertDialog choice = dialog();
		shadowOf(choice.getListView()).performItemClick(1);
		choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		fill(form, "AGAIN7", false, "7");
		click(form, R.id.btnSavePromoCode);
		awaitToast("Promo code AGAIN7 genetated successfully..");
		assertTrue(stub().promoCodes("102").contains("AGAIN7"));
	}

	@Test
	public void percentageIsSavedUnderACommaLocale() throws Exception {
		stub().setPromoQuota(1);
		PromoCodeActivity form = form(promoList(-1));
		fill(form, "KOMMA12", true, "12.5");
		Locale locale = Locale.getDefault();
		// The German default locale writes decimals with a comma. It is set only around the save
		// and restored in finally, so later tests keep the previous locale.
		Locale.setDefault(Locale.GERMANY);
		try {
			click(form, R.id.btnSavePromoCode);
		} finally {
			Locale.setDefault(locale);
		}
		awaitToast("Promo code KOMMA12 genetated successfully..");
		// The server stored the code, so 12.5 reached it in a form it accepted despite the comma
		// locale.
		assertTrue(stub().promoCodes("101").contains("KOMMA12"));
	}

	@Test
	public void unreachableServerOpensOneServiceUnavailableScreen() {
		login("single", "single123");
		HomeActivity home = next(HomeActivity.class);
		// The service is stopped after login, so only the promo list's fetch fails.
		stopStub();
		click(home, R.id.contactUs);
		next(PromoCodeDetailActivity.class);
		await(() -> !ShadowDialog.getLatestDialog().isShowing());
		int screens = 0;
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			// Counts only unavailable-screen intents among every queued start. Exactly one must be
			// found, and other screens are ignored.
			screens += intent.getComponent().getClassName().equals(Service_unavailable.class.getName()) ? 1 : 0;
		}
		assertEquals(1, screens);
	}

	@Test
	public void repliesKeepTheSpacesAroundAnEntity() throws Exception {
		// The stream parser must keep the spaces on both sides of the entity in the display
		// message.
		assertEquals("Rs 50 off & free drink", PromoCodeParser_Temp.parse(new ByteArrayInputStream(
				"<promocodelst><promoCodeList><dispMsg>Rs 50 off &amp; free drink</dispMsg></promoCodeList></promocodelst>"
						.getBytes())).get(0).dispMsg);
		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setNamespaceAware(true);
		PromoCodeCheckHandler check = new PromoCodeCheckHandler();
		spf.newSAXParser().parse(new InputSource(new StringReader(
				"<auth><errCode>ERROR</errCode><errMsg>Code A &amp; B is taken</errMsg></auth>")), check);
		// The check handler must join the text pieces around "&amp;" into one error message,
		// keeping the inner spaces.
		assertEquals("Code A & B is taken", check.getPromoCodeCheck().getErrorMsg());
	}
}
