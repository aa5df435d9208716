// Stand-in for a helper of the CyberAgent adtech/AirTrack SDK that the partial copy under
// src/main/java/jp/co/cyberagent lacks (not served by any registry): only the members it calls.
package jp.co.cyberagent.adtech;

import android.app.Application;
import android.content.Context;

/** The application context the SDK works with. */
public class ContextUtil {
    private static volatile Context context;

    public static void initialize(Context ctx) { context = ctx.getApplicationContext(); }

    /** True once initialize has run. */
    public static boolean hasContext() { return context != null; }

    /** The context given to initialize; before that, the running application (null if none). */
    public static Context getContext() {
        if (context != null) return context;
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean empty(Object object) { return object == null; }
}
