// Stand-in for the AirTrack SDK internals (jp.co.airtrack.*), not served by any registry: only the
// members the app's AirTrack.start calls. It contacts no server and collects no location or
// beacon: it records each call in public fields a run can read and calls back the callbacks.
package jp.co.airtrack.s;

public class SignificantLocation {
    public static volatile int executed;

    public static void execute() { executed++; }
}
