/*
 * Package-private singleton for the SDK's notification callbacks. Both callback bodies are empty,
 * so extra-data notifications and failure codes passed here are dropped.
 */
package com.app.maruhan.listener;

import java.util.List;

import jp.profilepassport.android.PPNotification;
import jp.profilepassport.android.PPNotificationListener;

class PPSDKNotificationListener implements PPNotificationListener {

    private static final PPSDKNotificationListener sPPSDKNotificationListener =
            new PPSDKNotificationListener();

    private PPSDKNotificationListener() {}

    public static PPSDKNotificationListener getInstance() {
        return sPPSDKNotificationListener;
    }

    @Override
    public void didReceiveExtraDataNotifications(List<PPNotification> list) {
    }

    @Override
    public void onFailureNotice(int i) {
    }
}
