package jp.co.cyberagent.adtech.permission;

import android.content.pm.PackageManager;

/**
 * Denied checks are not the negation of granted checks, because both return false when no context
 * is set.
 */
public class PermissionUtilDeniedSupport {

    public static boolean isPermissionDenied(String permName) {
        // permission is "PERMISSION_DENIED".
        final int BadPermission = PackageManager.PERMISSION_DENIED;

        // check permission is denied or not.
        return PermissionUtil.isPermission(BadPermission, permName);
    }

    /**
     * True only if every listed permission is denied. An empty list returns true.
     */
    public static boolean isPermissionDeniedAND(String... permList) {
        // permission is "PERMISSION_DENIED".
        final int BadPermission = PackageManager.PERMISSION_DENIED;

        // check permission is denied or not.
        return PermissionUtil.isPermissionAND(BadPermission, permList);
    }

    /**
     * True if any listed permission is denied. An empty list returns false.
     */
    public static boolean isPermissionDeniedOR(String... permList) {
        // permission is "PERMISSION_DENIED".
        final int BadPermission = PackageManager.PERMISSION_DENIED;

        // check permission is denied or not.
        return PermissionUtil.isPermissionOR(BadPermission, permList);
    }
}
