// Stand-in for a helper of the CyberAgent adtech/AirTrack SDK that the partial copy under
// src/main/java/jp/co/cyberagent lacks (not served by any registry): only the members it calls.
package jp.co.cyberagent.adtech;

import android.content.Context;

/** The application context the SDK works with. */
public class ContextUtil {
    private static volatile Context context;

    public static void initialize(Context ctx) { context = ctx.getApplicationContext(); }
    public static boolean hasContext() { return context != null; }
    public static Context getContext() { return context; }
    public static boolean empty(Object object) { return object == null; }
}
