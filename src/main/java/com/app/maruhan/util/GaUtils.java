/*
 * Sends Google Analytics screen views and events through the application's default tracker.
 * Overloads that take string resource ids resolve them to text and then delegate to the string
 * versions. The activity's application must be a MaruhanApplication, because each string version
 * casts it to reach the tracker.
 */
package com.app.maruhan.util;

import android.app.Activity;

import com.app.maruhan.MaruhanApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

@Deprecated
public class GaUtils {
    public static void pushScreen(Activity activity, int screenNameResId) {
        String screenName = activity.getString(screenNameResId);
        pushScreen(activity, screenName);
    }

    public static void pushScreen(Activity activity, String screenName) {
        MaruhanApplication application = (MaruhanApplication) activity.getApplication();
        Tracker tracker = application.getDefaultTracker();

        // The screen name is set on the shared tracker itself, so it also stays on later hits sent
        // through that tracker until another screen is pushed.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void pushActionEvent(Activity activity, String category, String action, String label) {
        MaruhanApplication application = (MaruhanApplication) activity.getApplication();
        Tracker tracker = application.getDefaultTracker();

        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    /**
     * Only category and action are resource ids here; the label is passed through as given.
     */
    public static void pushActionEvent(Activity activity, int category, int action, String label) {
        String categoryValue = activity.getString(category);
        String actionValue = activity.getString(action);

        pushActionEvent(activity, categoryValue, actionValue, label);
    }

    public static void pushActionEvent(Activity activity, int category, int action, int label) {
        String categoryValue = activity.getString(category);
        String actionValue = activity.getString(action);
        String labelValue = activity.getString(label);

        pushActionEvent(activity, categoryValue, actionValue, labelValue);
    }
}
