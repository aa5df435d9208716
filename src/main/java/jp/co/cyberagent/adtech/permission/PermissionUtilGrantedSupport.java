package jp.co.cyberagent.adtech.permission;

import android.content.pm.PackageManager;

/**
 * Fixes the state to PERMISSION_GRANTED and delegates to PermissionUtil.
 */
public class PermissionUtilGrantedSupport extends PermissionUtilDeniedSupport {
    public static boolean isPermissionGranted(String permName) {
        // permission is "PERMISSION_GRANTED".
        final int GoodPermission = PackageManager.PERMISSION_GRANTED;

        // check permission is granted or not.
        return PermissionUtil.isPermission(GoodPermission, permName);
    }

    /**
     * True only if every listed permission is granted. An empty list returns true.
     */
    public static boolean isPermissionGrantedAND(String... permList) {
        // permission is "PERMISSION_GRANTED".
        final int GoodPermission = PackageManager.PERMISSION_GRANTED;

        // check permission is granted or not.
        return PermissionUtil.isPermissionAND(GoodPermission, permList);
    }

    /**
     * True if any listed permission is granted. An empty list returns false.
     */
    public static boolean isPermissionGrantedOR(String... permList) {
        // permission is "PERMISSION_GRANTED".
        final int GoodPermission = PackageManager.PERMISSION_GRANTED;

        // check permission is granted or not.
        return PermissionUtil.isPermissionOR(GoodPermission, permList);
    }
}
