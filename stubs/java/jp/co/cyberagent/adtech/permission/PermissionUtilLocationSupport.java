// Stand-in for a helper of the CyberAgent adtech/AirTrack SDK that the partial copy under
// src/main/java/jp/co/cyberagent lacks (not served by any registry): only the members it calls.
package jp.co.cyberagent.adtech.permission;

import android.Manifest;

public class PermissionUtilLocationSupport extends PermissionUtilGrantedSupport {
    public static boolean hasLocationPermission() {
        return isPermissionGrantedOR(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean hasBluetoothPermission() {
        return isPermissionGrantedAND(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
    }
}
