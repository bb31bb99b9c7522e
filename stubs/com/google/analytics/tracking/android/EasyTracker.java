// Stand-in for Google Analytics' EasyTracker (an analytics service), which is not rebuilt here.
// Only what the app calls; nothing is tracked or sent.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/**
 * Screen tracker; every call does nothing.
 */
public class EasyTracker {

	private static final EasyTracker INSTANCE = new EasyTracker();

	public static EasyTracker getInstance(Context context) {
		return INSTANCE;
	}

	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}
}
