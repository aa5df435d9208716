// Stand-in for the Profile Passport SDK (jp.profilepassport.android), not served by any registry:
// only the members the app calls. It watches no location and sends no notification: it records
// what it is given where a run can read it and calls back the listeners it is handed.
package jp.profilepassport.android;

import android.content.Context;

public class PPSettingsManager {
    public static volatile boolean activeNotification;
    public static volatile int notificationSmallIcon;
    public static volatile int notificationLargeIcon;
    public static volatile String notificationChannelName;

    public static void setIsActiveNotification(Context context, boolean active) { activeNotification = active; }
    public static void setNotificationSmallIcon(Context context, int resId) { notificationSmallIcon = resId; }
    public static void setNotificationLargeIcon(Context context, int resId) { notificationLargeIcon = resId; }
    public static void setNotificationChannelName(Context context, String name) { notificationChannelName = name; }
}
