package com.app.maruhan.gcm;

import jp.co.cyberagent.airtrack.GcmBroadcastReceiver;

/**
 * Receives GCM messages (declared in the manifest) and hands each on to AirTrackGcmService.
 */
public class AirTrackGcmReceiver extends GcmBroadcastReceiver {
    @Override
    protected String getIntentServiceName() {
        return AirTrackGcmService.class.getName();
    }
}
