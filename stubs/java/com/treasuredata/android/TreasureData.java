// Stand-in for the Treasure Data Android SDK (com.treasuredata.android.TreasureData, td-android-sdk
// 0.x), not served by any registry: only the members the app calls. It sends nothing: it records
// the settings and events it is given in public fields a run can read.
package com.treasuredata.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TreasureData {
    /** One addEvent call; uploaded turns true at the next uploadEvents. */
    public static class Event {
        public final String database;
        public final String table;
        public final Map<String, Object> record;
        public volatile boolean uploaded;

        Event(String database, String table, Map<String, Object> record) {
            this.database = database;
            this.table = table;
            this.record = record;
        }
    }

    public static final List<Event> EVENTS = new CopyOnWriteArrayList<>();
    public static volatile String apiEndpoint;
    public static volatile String encryptionKey;
    public static volatile boolean loggingEnabled = true;
    private static TreasureData sharedInstance;

    public final String apiKey;
    public volatile String defaultDatabase;
    public volatile String defaultTable;
    public volatile boolean autoAppendUniqId, autoAppendModelInformation, autoAppendAppInformation;
    private final Context context;

    private TreasureData(Context context, String apiKey) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
    }

    public static void initializeApiEndpoint(String endpoint) { apiEndpoint = endpoint; }
    public static void initializeEncryptionKey(String key) { encryptionKey = key; }
    public static void disableLogging() { loggingEnabled = false; }

    public static synchronized void initializeSharedInstance(Context context, String apiKey) {
        sharedInstance = new TreasureData(context, apiKey);
    }

    /** Null until initializeSharedInstance has run. */
    public static synchronized TreasureData sharedInstance() { return sharedInstance; }

    public void setDefaultDatabase(String database) { defaultDatabase = database; }
    public void setDefaultTable(String table) { defaultTable = table; }
    public void enableAutoAppendUniqId() { autoAppendUniqId = true; }
    public void enableAutoAppendModelInformation() { autoAppendModelInformation = true; }
    public void enableAutoAppendAppInformation() { autoAppendAppInformation = true; }

    /** This install's id: made once at random and kept in the app's preferences. */
    public synchronized String getUUID() {
        SharedPreferences prefs = context.getSharedPreferences("td_sdk_info", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public void addEvent(String table, Map<String, Object> record) {
        EVENTS.add(new Event(defaultDatabase, table, new HashMap<>(record)));
    }

    public void uploadEvents() {
        for (Event event : EVENTS) event.uploaded = true;
    }
}
