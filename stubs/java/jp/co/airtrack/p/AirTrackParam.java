// Stand-in for the AirTrack SDK internals (jp.co.airtrack.*), not served by any registry: only the
// members the app's AirTrack.start calls. It contacts no server and collects no location or
// beacon: it records each call in public fields a run can read and calls back the callbacks.
package jp.co.airtrack.p;

public class AirTrackParam {
    public interface AirTrackParamCallback {
        void onAirTrackParam(boolean isJsonParam);
    }

    public static volatile boolean activate;
    public static volatile int requested;

    public static void setActivate(boolean isActivate) { activate = isActivate; }

    /** No parameters are fetched, so the defaults apply (isJsonParam false). */
    public void getAirTrackParam(AirTrackParamCallback callback) {
        requested++;
        callback.onAirTrackParam(false);
    }
}
