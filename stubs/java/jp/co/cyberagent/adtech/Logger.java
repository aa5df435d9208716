// Stand-in for a helper of the CyberAgent adtech/AirTrack SDK that the partial copy under
// src/main/java/jp/co/cyberagent lacks (not served by any registry): only the members it calls.
package jp.co.cyberagent.adtech;

import android.util.Log;

/** SDK log through android.util.Log; the level is an android.util.Log priority (VERBOSE..ASSERT). */
public class Logger {
    private static volatile int level = Log.VERBOSE;

    public static void setLevel(int newLevel) { level = newLevel; }

    public static void trace(Object owner, String method, String format, Object... args) {
        if (level <= Log.DEBUG) Log.d(tag(owner), method + ": " + String.format(format, args));
    }

    public static void error(Object owner, String method, String message) {
        if (level <= Log.ERROR) Log.e(tag(owner), method + ": " + message);
    }

    private static String tag(Object owner) {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        return type.getSimpleName().isEmpty() ? type.getName() : type.getSimpleName();
    }
}
