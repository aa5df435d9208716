/*
 * Shared handler for the SDK's service-start result. On success it starts geofence monitoring,
 * then reads the SDK's PPUUID and stores it through AppUser, both with the application context. On
 * failure it only logs the cause code.
 */
package com.app.maruhan.listener;

import android.util.Log;

import com.app.maruhan.AppUser;
import com.app.maruhan.MaruhanApplication;

import jp.profilepassport.android.PPSDKManager;
import jp.profilepassport.android.PPSDKManagerListener;

public class PPSDKListener implements PPSDKManagerListener {

    /** LogCat Tag */
    private final String TAG = "PPSDK";

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance
     * that getInstance hands out.
     */
    private static final PPSDKListener instance = new PPSDKListener();

    private PPSDKListener() {}

    public static PPSDKListener getInstance() {
        return instance;
    }

    @Override
    public void onSuccessServiceStart() {
        Log.d(TAG, "Service Start Success");
        this.startGeoAreaMonitoring();
        String ppuuid = PPSDKManager.getPPUUID(MaruhanApplication.getAppContext());
        AppUser.getInstance().savePPUUID(MaruhanApplication.getAppContext(), ppuuid);
    }

    @Override
    public void onFailureServiceStart(int failureCause) {
        Log.d(TAG, "Service Start Failed");
        Log.d(TAG, "Service Start Failed Error Code: " + failureCause);
    }

    private void startGeoAreaMonitoring() {
        Log.d(TAG, "GeoArea Monitoring Start");
        PPSDKManager.startGeofenceMonitoring(MaruhanApplication.getAppContext());
    }
}
