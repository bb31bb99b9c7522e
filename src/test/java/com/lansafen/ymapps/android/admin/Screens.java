package com.lansafen.ymapps.android.admin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.lansafen.ymapps.android.admin.activity.HomeActivity;
import com.lansafen.ymapps.android.admin.activity.LoginActivity;
import com.lansafen.ymapps.android.admin.activity.SelectRestaurantActivity;
import com.lansafen.ymapps.android.admin.activity.WebServiceClient;
import com.lansafen.ymapps.stub.AdminServiceStub;

/** Test helper: drives the app's screens the way a user moves between them. */
public final class Screens {
	private Screens() {
	}

	/** Lets queued main-thread work run, and delayed work up to the given milliseconds. */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The next started activity of the given class, created and resumed from its intent. */
	public static <T extends Activity> T next(Class<T> type) {
		Intent intent = nextIntent(type.getName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Pops started intents until one for the given class, waiting up to 20 s for the app's
	 * background tasks; fails if there is none.
	 */
	public static Intent nextIntent(String className) {
		for (int wait = 0; wait < 400; wait++) {
			idle(0);
			Intent intent;
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (intent.getComponent() != null && intent.getComponent().getClassName().equals(className)) {
					return intent;
				}
			}
			sleep();
		}
		throw new AssertionError("not started: " + className);
	}

	/** Waits up to 20 s, running the main thread's work, until the condition holds. */
	public static void await(BooleanSupplier condition) {
		for (int wait = 0; wait < 400 && !condition.getAsBoolean(); wait++) {
			sleep();
			idle(0);
		}
		assertTrue(condition.getAsBoolean());
	}

	private static void sleep() {
		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	private static AdminServiceStub stub;

	/** The web service stand-in, started once on the port of the app's setting (admin.ws.url). */
	public static AdminServiceStub stub() throws IOException {
		if (stub == null) {
			stub = AdminServiceStub.start(URI.create(WebServiceClient.base_url_new).getPort());
		}
		return stub;
	}

	/** Stops the stand-in; the next stub() starts it again with its data file's state. */
	public static void stopStub() {
		stub.stop();
		stub = null;
	}

	public static void click(Activity a, int id) {
		click(a.findViewById(id));
	}

	public static void click(View v) {
		assertNotNull(v);
		v.performClick();
		idle(0);
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static AlertDialog dialog() {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertNotNull(d);
		return d;
	}

	/** Texts of a list's rows, one string per row, its TextViews joined by "|". */
	public static String rows(ListView list) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			sb.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
		}
		return sb.toString();
	}

	/** All texts a view tree shows, joined by "|". */
	public static String texts(View v) {
		if (v instanceof TextView) {
			return ((TextView) v).getText() + "|";
		}
		StringBuilder sb = new StringBuilder();
		if (v instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				if (g.getChildAt(i).getVisibility() == View.VISIBLE) {
					sb.append(texts(g.getChildAt(i)));
				}
			}
		}
		return sb.toString();
	}

	/** Types a user and password on the login screen and presses Login. */
	public static LoginActivity login(String user, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.edtUserName)).setText(user);
		((EditText) login.findViewById(R.id.edtPassword)).setText(password);
		click(login, R.id.btnLogin);
		return login;
	}

	/** Logs in the user of several restaurants and picks one from the live restaurant list. */
	public static HomeActivity pick(int restaurant) {
		login("multi", "multi123");
		ListView rows = (ListView) next(SelectRestaurantActivity.class).findViewById(R.id.listView);
		await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4);
		shadowOf(rows).performItemClick(restaurant);
		return next(HomeActivity.class);
	}
}
