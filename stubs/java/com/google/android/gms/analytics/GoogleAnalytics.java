// Stand-in for Google Analytics v4 (com.google.android.gms.analytics, play-services-analytics),
// whose implementation (play-services-analytics-impl) no registry serves: only the members the app
// calls. It sends nothing: trackers record the hits they are given in HITS, which a run can read.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoogleAnalytics {
    /** Every hit any tracker was asked to send, with the tracker's screen name under "screen". */
    public static final List<Map<String, String>> HITS = new CopyOnWriteArrayList<>();
    private static GoogleAnalytics instance;

    public volatile boolean dryRun;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public void setDryRun(boolean dryRun) { this.dryRun = dryRun; }

    /** A tracker configured by the given xml resource (its id is kept). */
    public Tracker newTracker(int configResId) { return new Tracker(configResId); }
}
