/*
 * Sends screen views and action events to the FirebaseAnalytics instance held by
 * MaruhanApplication. The resource-id overloads resolve strings through the activity and then
 * delegate to the String versions. Every path therefore ends in pushScreen(Activity, String) or
 * pushActionEvent(Activity, String, String, String). Every call requires the activity's
 * application to be a MaruhanApplication, because it is cast without a check.
 */
package com.app.maruhan.util;

import android.app.Activity;
import android.os.Bundle;

import com.app.maruhan.MaruhanApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FaUtils {

    public static void pushScreen(Activity baseActivity, int resource) {
        pushScreen(baseActivity, baseActivity.getString(resource));
    }

    public static void pushScreen(Activity baseActivity, String screenName) {
        MaruhanApplication application = (MaruhanApplication) baseActivity.getApplication();
        FirebaseAnalytics analytics = application.getFirebaseAnalytics();
        // The null argument leaves the screen class override unset.
        analytics.setCurrentScreen(baseActivity, screenName, null);
    }

    public static void pushActionEvent(Activity baseActivity, String category, String action, String label) {
        MaruhanApplication application = (MaruhanApplication) baseActivity.getApplication();
        FirebaseAnalytics analytics = application.getFirebaseAnalytics();
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        params.putString("label", label);
        // The action string doubles as the event name, while category, action and label also
        // travel as parameters.
        analytics.logEvent(action, params);
    }

    public static void pushActionEvent(Activity baseActivity, int category, int action, String label) {
        String c = baseActivity.getString(category);
        String a = baseActivity.getString(action);
        pushActionEvent(baseActivity, c,  a, label);
    }

    public static void pushActionEvent(Activity baseActivity, int category, int action, int label) {
        String c = baseActivity.getString(category);
        String a = baseActivity.getString(action);
        String l = baseActivity.getString(label);
        pushActionEvent(baseActivity, c, a, l);
    }
}
