// Stand-in for the Profile Passport SDK (jp.profilepassport.android), not served by any registry:
// only the members the app calls. It watches no location and sends no notification: it records
// what it is given where a run can read it and calls back the listeners it is handed.
package jp.profilepassport.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class PPSDKManager {
    /** Failure cause given to onFailureServiceStart when the app id is empty. */
    public static final int FAILURE_NO_APP_ID = 1;
    /** The app id of each service start, in order. */
    public static final List<String> STARTS = new CopyOnWriteArrayList<>();
    /** The tag name of each tag notification asked for, in order. */
    public static final List<String> TAG_NOTIFICATIONS = new CopyOnWriteArrayList<>();
    public static volatile boolean geofenceMonitoring;

    /** Records the start; the service counts as started when an app id is given. */
    public static void serviceStartWithAppId(Context context, String appId, PPSDKManagerListener listener) {
        STARTS.add(String.valueOf(appId));
        if (listener == null) return;
        if (appId == null || appId.isEmpty()) listener.onFailureServiceStart(FAILURE_NO_APP_ID);
        else listener.onSuccessServiceStart();
    }

    /** This install's id: made once at random and kept in the app's preferences. */
    public static synchronized String getPPUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pp_sdk", Context.MODE_PRIVATE);
        String uuid = prefs.getString("ppuuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("ppuuid", uuid).apply();
        }
        return uuid;
    }

    public static void startGeofenceMonitoring(Context context) { geofenceMonitoring = true; }

    /** Records the tag; no extra data comes back, so the listener gets an empty list. */
    public static void sendTagNotification(Context context, PPGeoAreaTag tag, PPNotificationListener listener) {
        TAG_NOTIFICATIONS.add(tag.getGeoAreaTagName());
        if (listener != null) listener.didReceiveExtraDataNotifications(new ArrayList<PPNotification>());
    }
}
