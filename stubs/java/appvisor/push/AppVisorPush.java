package appvisor.push;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the push notification SDK behind com.app.maruhan.util.AppVisorUtil (not served by
 * any registry). It sends and receives nothing: it records what the app gives it (the start with
 * its app id, and the user properties it synchronizes), logs each call under the tag
 * "AppVisorPush", and lets a run read the record.
 */
public class AppVisorPush {

    private static AppVisorPush sInstance;

    private final List<String> mRecord = new ArrayList<>();
    private final Map<String, String> mPending = new LinkedHashMap<>();

    public static synchronized AppVisorPush sharedInstance() {
        if (sInstance == null) {
            sInstance = new AppVisorPush();
        }
        return sInstance;
    }

    public synchronized void start(Context context, String appId, String senderId) {
        record("start " + context.getPackageName() + " appId=" + appId + " senderId=" + senderId);
    }

    public synchronized void setUserProperty(String name, String value) {
        mPending.put(name, value);
    }

    /**
     * Takes the properties set since the last synchronization.
     */
    public synchronized void synchronizeUserProperties() {
        record("properties " + mPending);
        mPending.clear();
    }

    public synchronized List<String> getRecord() {
        return new ArrayList<>(mRecord);
    }

    private void record(String entry) {
        mRecord.add(entry);
        Log.i("AppVisorPush", entry);
    }
}
