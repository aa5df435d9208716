// Stand-in for a helper of the CyberAgent adtech/AirTrack SDK that the partial copy under
// src/main/java/jp/co/cyberagent lacks (not served by any registry): only the members it calls.
package jp.co.cyberagent.adtech;

import android.content.Context;
import android.view.WindowManager;

public class WindowUtil {
    /** The window manager of the context ContextUtil holds. */
    public static WindowManager getWindowManager() {
        return (WindowManager) ContextUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
