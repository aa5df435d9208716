/*
 * Looks up the device's last known coarse location through a Google Play services client and
 * copies its latitude and longitude onto the shared AppUser singleton. The client is built in
 * onCreate, connected in onStart and disconnected in onStop. Each successful connection calls
 * setLocation, which either reads the cached location or, when the coarse-location permission is
 * missing, requests it instead. A static helper reports whether location services are switched on,
 * and showLocationAlert offers a dialog whose negative button opens the system location settings.
 */
package com.app.maruhan.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public abstract class BaseLocationFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    protected Location lastLocation;
    private GoogleApiClient googleApiClient;
    /**
     * Request code sent with the permission request in setLocation, so a permission result can be
     * matched to it.
     */
    private static final int PERMISSION_ACCESS_COARSE_LOCATION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, with this fragment as both the connection and the
        // failure callback; the start and stop callbacks only connect and disconnect this same
        // client.
        googleApiClient = new GoogleApiClient.Builder(getContext(), this, this).addApi(LocationServices.API).build();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs after every successful connect, so the stored coordinates are refreshed each time
        // the fragment starts.
        setLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    protected void setLocation() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation returns null when no cached fix exists; lastLocation then becomes
            // null and AppUser keeps whatever coordinates it held before.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (lastLocation != null) {
                AppUser.getInstance().setLatitude(lastLocation.getLatitude());
                AppUser.getInstance().setLongitude(lastLocation.getLongitude());
            }
        } else {
            // Nothing is read on this call; the location is only fetched on a later setLocation
            // call after the permission has been granted.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_ACCESS_COARSE_LOCATION);
        }
    }

    public static boolean isLocationEnabled(Context context) {
        // LOCATION_MODE exists from API 19 on; older releases use the comma-separated list of
        // allowed providers, where an empty list means every provider is off.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return mode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                // A missing mode setting is treated as location being disabled.
                return false;
            }
        } else {
            return !TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        }
    }

    protected void showLocationAlert() {
        // The positive button only dismisses the dialog; only the negative button leads away, to
        // the system location source settings screen.
        new MaterialDialog
                .Builder(activity)
                .title(R.string.dialog_title_request_location_permission)
                .content(R.string.dialog_content_request_location_permission)
                .positiveText(R.string.dialog_close_button_request_location_permission)
                .negativeText(R.string.dialog_settings_button_request_location_permission)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                })
                .show();
    }
}
