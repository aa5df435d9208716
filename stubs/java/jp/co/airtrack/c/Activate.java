// Stand-in for the AirTrack SDK internals (jp.co.airtrack.*), not served by any registry: only the
// members the app's AirTrack.start calls. It contacts no server and collects no location or
// beacon: it records each call in public fields a run can read and calls back the callbacks.
package jp.co.airtrack.c;

import jp.co.cyberagent.adtech.ContextUtil;

public class Activate {
    public interface ActivateCallback {
        void onActivate(boolean isActivate);
    }

    public static volatile int executed;

    /** Activation holds once the SDK has been given a context. */
    public static void execute(ActivateCallback callback) {
        executed++;
        callback.onActivate(ContextUtil.hasContext());
    }
}
