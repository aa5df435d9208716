package com.app.maruhan.gcm;

import android.util.Log;

import java.util.Hashtable;

import jp.co.cyberagent.airtrack.GcmIntentService;

/**
 * Handles the GCM messages AirTrackGcmReceiver hands on: each message's values are logged.
 */
public class AirTrackGcmService extends GcmIntentService {
    @Override
    protected void onHandleIntent(Hashtable<String, String> param) {
        Log.d("AirTrackGcm", "message " + param);
    }
}
