package jp.co.cyberagent.airtrack;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import jp.co.cyberagent.adtech.ContextUtil;

public class Utility {
    /**
     * Returns false when no context is set, so this never reports Play services as available
     * before initialization.
     */
    public static boolean isGoogleServiceSupport() {
        // check context.
        if(ContextUtil.hasContext() == false) return false;
        Context context = ContextUtil.getContext();

        // check context.
        if(ContextUtil.empty(context)) return false;

        // get GoogleApiAvailability.
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();

        // return play service is available or not.
        return api.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isAirtrackSupportVersion() {
        // return version code.
        return Build.VERSION.SDK_INT >= 14;
    }

    /**
     * Beacons, job scheduling and push all require API 21 (LOLLIPOP), matching the log message in
     * AirTrack.
     */
    public static boolean isBeaconSupportVersion() {
        // return version code.
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isJobSchedulerSupportVersion() {
        // return version code.
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isPushSupportVersion() {
        // return version code.
        return Build.VERSION.SDK_INT >= 21;
    }
}
