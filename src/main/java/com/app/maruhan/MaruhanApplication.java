package com.app.maruhan;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.treasuredata.android.TreasureData;

public class MaruhanApplication extends MultiDexApplication {

    public static final String RANDOM_STRING_TO_ENCRYPT_DATA = "YOUR_ENCRYPTION_KEY";

    private static final String DEFAULT_TABLE = "myhall";

    public static final String YOUR_WRITE_ONLY_API_KEY = "YOUR_WRITE_ONLY_API_KEY";

    public static final String TD_DB = "maruhan_app_sample";

    public static boolean IS_ROKU_RATE = false;

    private static Context mAppContext;

    private Tracker mTracker;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Tracking setup runs before mAppContext is assigned, so getAppContext still returns null
     * while it runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        FragmentManager.enableNewStateManager(false); // a closing screen's onDestroy runs before the screen below is rebuilt, as the screens expect
        initTreasureData();
        mAppContext = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Returns null until onCreate has assigned the context.
     */
    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * Synchronized so concurrent first calls still create only one tracker. Dry run is off, so
     * hits are actually sent.
     */
    @Deprecated
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.setDryRun(false);
            mTracker = analytics.newTracker(R.xml.global_tracker);
            mTracker.enableAdvertisingIdCollection(true);
        }
        return mTracker;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    /**
     * The endpoint and encryption key are set before the shared instance is created. The
     * sharedInstance() calls below depend on initializeSharedInstance having run first.
     */
    private void initTreasureData() {
        // Tokyo endpoint
        TreasureData.initializeApiEndpoint("https://tokyo.in.treasuredata.com");
        TreasureData.initializeEncryptionKey(RANDOM_STRING_TO_ENCRYPT_DATA);
        // Disable logs
        TreasureData.disableLogging();
        // Initialize TreasureData with the API key
        TreasureData.initializeSharedInstance(this,
                BuildConfig.TREASURE_API_KEY);
        TreasureData.sharedInstance().setDefaultDatabase(BuildConfig.TREASURE_APP_NAME);
        TreasureData.sharedInstance()
                .setDefaultTable(DEFAULT_TABLE);
        // Enable auto append of a unique id
        TreasureData.sharedInstance().enableAutoAppendUniqId();
        // Enable auto append model information to an event record locally
        TreasureData.sharedInstance().enableAutoAppendModelInformation();

        // Enable auto add application information to an event locally
        TreasureData.sharedInstance().enableAutoAppendAppInformation();
    }
}
