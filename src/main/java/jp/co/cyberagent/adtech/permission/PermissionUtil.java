package jp.co.cyberagent.adtech.permission;

import android.content.Context;
import android.os.Build;

import jp.co.cyberagent.adtech.ContextUtil;

/**
 * Holds the shared check that the granted and denied helpers call with a fixed state.
 */
public class PermissionUtil extends PermissionUtilLocationSupport {
    /**
     * Context.checkSelfPermission exists only from API 23 (M), so callers use this to decide
     * whether runtime checks apply.
     */
    public static boolean needToCheckPermission() {
        // check build version.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * With no context this returns false whatever state is asked for, so a denied check also
     * reports false.
     */
    public static boolean isPermission(int permission, String permName) {
        // 'permission' is checked whether the target is 'PERMISSION_GRANTED' or 'PERMISSION_DENIED'.
        // if 'permission' is 'PERMISSION_GRANTED', this function is used as `isPermissionGranted`.
        // if 'permission' is 'PERMISSION_DENIED', this function is used as `isPermissionDenied`.

        // check context.
        if(!ContextUtil.hasContext()) return false;
        Context context = ContextUtil.getContext();

        // check context.
        if(context == null) return false;

        // return permission result.
        return context.checkSelfPermission(permName) == permission;
    }

    /**
     * Stops at the first mismatch. An empty list returns true.
     */
    public static boolean isPermissionAND(int permission, String... permList) {
        // check permission list.
        for(String target: permList) {
            // check permission.
            if(isPermission(permission, target) == false) {
                // return false because permission is false.
                return false;
            }
        }

        // return true because permission is true.
        return true;
    }

    /**
     * Stops at the first match. An empty list returns false.
     */
    public static boolean isPermissionOR(int permission, String... permList) {
        // check permission list.
        for(String target: permList) {
            // check permission.
            if(isPermission(permission, target)) {
                // return true because permission is true.
                return true;
            }
        }

        // return false because permission is false.
        return false;
    }
}
