package com.lansafen.ymapps.android.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lansafen.ymapps.android.admin.activity.SplashScreenActivity;

/**
 * Starts the app as a user would (README: mvn -B -q test -Dtest=StartApp): starts the web service
 * stand-in, launches the splash screen, lets its 2 s pass and prints the screen it reaches with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		System.out.println("Web service stand-in: " + Screens.stub().baseUrl());
		Robolectric.buildActivity(SplashScreenActivity.class).setup();
		Screens.idle(2000);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(type, next).setup().get();
		System.out.println("Screen: " + type.getSimpleName());
		System.out.println("Shows: " + Screens.texts(screen.getWindow().getDecorView()));
	}
}
