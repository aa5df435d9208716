// Stand-in for Google Analytics v4 (com.google.android.gms.analytics): only the members the app
// calls. send records the hit in GoogleAnalytics.HITS.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    public final int configResId;
    public volatile boolean advertisingIdCollection;
    private volatile String screenName;

    Tracker(int configResId) { this.configResId = configResId; }

    public void enableAdvertisingIdCollection(boolean enabled) { advertisingIdCollection = enabled; }
    public void setScreenName(String name) { screenName = name; }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        if (screenName != null) sent.put("screen", screenName);
        GoogleAnalytics.HITS.add(sent);
    }
}
