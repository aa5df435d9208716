// Stand-in for a helper of the CyberAgent adtech/AirTrack SDK that the partial copy under
// src/main/java/jp/co/cyberagent lacks (not served by any registry): only the members it calls.
package jp.co.cyberagent.adtech;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Hashtable;

/** The extras of an intent as strings (extras without a value are left out). */
public class HashMapEX extends HashMap<String, String> {
    public HashMapEX(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) return;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) put(key, String.valueOf(value));
        }
    }

    public static boolean empty(HashMapEX map) { return map == null || map.isEmpty(); }

    public Hashtable<String, String> getHashtable() { return new Hashtable<>(this); }
}
