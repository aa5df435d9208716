/*
 * Shows the "add my hall" screen, which passes the list of halls already chosen to one of several
 * search screens, each opened with this fragment as its target and request code 1. The list
 * arrives in the arguments and is copied in onCreate. The location-based search first needs
 * location permission, an enabled provider and a coordinate fix. When no fix exists yet it shows a
 * loading state and sets a pending flag; onConnected or onLocationChanged then store the fix in
 * AppUser and navigate. The GoogleApiClient is built in onCreate, reconnected on every resume, and
 * its updates are removed when the view is destroyed.
 */
package com.app.maruhan.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.databinding.FragmentAddMyHallBinding;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.StringUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener, GoogleApiClient connection callback and fused location
 * listener, so all location events arrive on these methods.
 */
public class AddMyHallFragment extends BaseFragment<FragmentAddMyHallBinding> implements View.OnClickListener
        ,GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Halls already chosen, filled from the arguments and handed unchanged to every search screen
     * opened from here.
     */
    private List<MyHallEntity> shopSelected = new ArrayList<>();
    private UserEntity userEntity;
    private GoogleApiClient googleApiClient;
    private LocationManager locationManager;
    /**
     * Assigned only from getLastLocation in onConnected; onLocationChanged writes its coordinates
     * to AppUser instead, so a null here means that call returned no fix.
     */
    private Location mLocation;
    private LocationRequest mLocationRequest;
    /**
     * Pending-navigation flag: set when the user asked for the location search before a fix
     * existed, and cleared by moveToSearchLocation so the search screen opens once.
     */
    private boolean isMoveToSearchLocationFragment;
    /**
     * Milliseconds between requested location updates; FASTEST_INTERVAL below caps the rate at the
     * same 1000 ms.
     */
    private long UPDATE_INTERVAL = 1000;
    private long FASTEST_INTERVAL = 1000;

    /**
     * The list must be an ArrayList at runtime because it is cast before being stored as a
     * parcelable list; any other List type throws ClassCastException.
     */
    public static AddMyHallFragment getInstance(List<MyHallEntity> myHallEntities){
        AddMyHallFragment addMyHallFragment = new AddMyHallFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bundle", (ArrayList<MyHallEntity>) myHallEntities);
        addMyHallFragment.setArguments(bundle);
        return addMyHallFragment;
    }

    @Override
    protected void initBase(View view) {
        // userEntity is loaded in onCreate, so this relies on onCreate having run before the base
        // class calls initBase.
        binding.numberHoleAdded.setText(userEntity.getNumberHoleSelectRemain());

        /**
         * if user doesn't reg address, then disabled button and change color to transparent
         */
        if (StringUtil.isEmpty(userEntity.getRegion())) {
            // With no registered region the register-area search is disabled; an alpha of 50 out
            // of 255 makes its background mostly transparent.
            binding.btnSearchByRegisterArea.setEnabled(false);
            binding.btnSearchByRegisterArea.getBackground().setAlpha(50);
            binding.btnSearchByRegisterArea.setTextColor(ContextCompat.getColor(getActivity(),R.color.apha_bright_red));
        }
    }

    @Override
    protected void executeBase() {
        // All four search buttons share onClick, which tells them apart by view id.
        binding.btnSearchByFreeWord.setOnClickListener(this);
        binding.btnSearchByLocalInformation.setOnClickListener(this);
        binding.btnSearchByProvince.setOnClickListener(this);
        binding.btnSearchByRegisterArea.setOnClickListener(this);
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent when the fragment is created without getInstance; shopSelected then
        // stays empty.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            ArrayList<MyHallEntity> shops = mBundle.getParcelableArrayList("bundle");

            if (shops != null) {
                // Clearing first makes the list hold exactly the argument's items even if onCreate
                // runs again on the same instance.
                shopSelected.clear();
                shopSelected.addAll(shops);
            }
        }

        // The fragment itself handles connection success and failure; connecting starts from
        // onResume's reconnect call.
        googleApiClient = new GoogleApiClient.Builder(getContext(), this, this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // Loaded before onCreateView so the data binding and initBase see a non-null user.
        userEntity = AppUser.getInstance().getUserEntity(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_add_my_hall, container, false);
        // Binds the user to the layout so its fields can be shown declaratively.
        binding.setUserEntity(userEntity);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnecting makes onConnected run again, which re-reads the last known location each
        // time the screen returns.
        if (googleApiClient != null)
            googleApiClient.reconnect();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_by_free_word:
                SearchFreeWordFragment searchFreeWordFragment = SearchFreeWordFragment.newInstance(shopSelected);
                // Request code 1 with this fragment as target lets the search screen address its
                // result back here; the register-area branch below does the same.
                searchFreeWordFragment.setTargetFragment(this, 1);
                activity.replaceFragment(searchFreeWordFragment);
                break;
            case R.id.btn_search_by_local_information:
                sendRequestPermission();
                break;
            case R.id.btn_search_by_province:
                // The province screen is added rather than replaced and gets no target fragment,
                // unlike the other three searches.
                activity.addFragment(ProvinceFragment.getInstance(true));
                break;
            case R.id.btn_search_by_register_area:
                SearchUserAreaFragment searchUserAreaFragment = SearchUserAreaFragment.newInstance(shopSelected);
                searchUserAreaFragment.setTargetFragment(this, 1);
                activity.replaceFragment(searchUserAreaFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a connection still in progress is cancelled; an established connection stays up
        // while paused.
        if (googleApiClient.isConnecting())
            googleApiClient.disconnect();
    }

    /**
     * Opens the location search only when both permissions are granted, a provider is on and a fix
     * exists. With no fix it shows loading and sets the pending flag, leaving navigation to
     * onConnected or onLocationChanged. Without permissions it asks for both with request code 0,
     * and the answer comes to onRequestPermissionsResult.
     */
    private void sendRequestPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            if (!isLocationEnabled()) {
                showAlert();
                return;
            }

            // Returning here leaves the loading state on until onLocationChanged clears it.
            if (mLocation == null) {
                binding.setIsLoading(true);
                isMoveToSearchLocationFragment = true;
                return;
            }

            moveToSearchLocation();

        } else {
            requestPermissions(
                    new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION }
                    , 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either result granted suffices (at most two are asked for): they need not come in the
        // order asked, as the fragment library passes them through a HashMap. Reconnecting re-runs
        // onConnected, which navigates once a location is available because the flag is set.
        if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                || grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED)) {

            googleApiClient.reconnect();

            if (!isLocationEnabled()) {
                showAlert();
                return;
            }

            // The flag is set after reconnect because connecting completes asynchronously, so
            // onConnected still sees it.
            isMoveToSearchLocationFragment = true;

        } else
            showAlert();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Either permission is enough here, while sendRequestPermission needs both before
        // navigating.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            // With both providers off no location is requested, so any pending navigation waits
            // for a later reconnect.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                return;
            }

            // getLastLocation returns null when the fused provider has no cached fix; live updates
            // are then started to get one.
            mLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

            if (mLocation == null)
                startLocationUpdates();
            else {
                // The coordinates are kept in AppUser, where they stay available after this
                // fragment is gone.
                AppUser.getInstance().setLatitude(mLocation.getLatitude());
                AppUser.getInstance().setLongitude(mLocation.getLongitude());

                if (isMoveToSearchLocationFragment)
                    moveToSearchLocation();
            }
        }
    }

    /**
     * Public entry that opens the province-based search with the given address and the current
     * hall list, using the same target and request code as the other searches.
     */
    public void moveToSearchFragment(String address) {
        SearchProvinceFragment searchFragment = SearchProvinceFragment.newInstance(address, shopSelected);
        searchFragment.setTargetFragment(this, 1);
        activity.replaceFragment(searchFragment);
    }

    private void moveToSearchLocation() {
        // Cleared before navigating because location updates keep arriving every second and would
        // otherwise open the search screen again.
        isMoveToSearchLocationFragment = false;
        SearchLocationFragment searchLocationFragment = SearchLocationFragment.newInstance(shopSelected);
        searchLocationFragment.setTargetFragment(this, 1);
        activity.replaceFragment(searchLocationFragment);
    }

    /**
     * True when at least one of the GPS and network providers is enabled; both off counts as
     * location disabled.
     */
    private boolean isLocationEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void showAlert() {
        // The same dialog serves a denied permission and disabled location: the positive button
        // only closes it, and the negative button opens the system location settings.
        new MaterialDialog.Builder(activity)
                .title(R.string.dialog_title_request_location_permission)
                .content(R.string.dialog_content_request_location_permission)
                .positiveText(R.string.dialog_close_button_request_location_permission)
                .negativeText(R.string.dialog_settings_button_request_location_permission)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent goToSettings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(goToSettings);
                    }
                }).show();
    }

    protected void startLocationUpdates() {

        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, nothing is requested here.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return;
        }

        // High accuracy with a 1000 ms interval and a 1000 ms fastest interval requests about one
        // fix per second.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);

        // When neither permission is granted both are requested; otherwise the branches below
        // cover a partial grant.
        if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);

        } else {
            // The "required" flags below are just the negations of these two "got" flags.
            boolean gotFineLocationAccessPermission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean gotCourseLocationAccessPermission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            boolean requiredFineLocationAccessPermission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
            boolean requiredCourseLocationAccessPermission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;

            // Updates start only with both permissions; with only coarse granted, for example,
            // fine is false, so the next branch asks for fine alone.
            if (gotFineLocationAccessPermission && gotCourseLocationAccessPermission) {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);
            } else if (requiredFineLocationAccessPermission) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            } else if (requiredCourseLocationAccessPermission) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix overwrites the stored coordinates, including those arriving after the search
        // screen has opened.
        AppUser.getInstance().setLatitude(location.getLatitude());
        AppUser.getInstance().setLongitude(location.getLongitude());

        // Only a pending request from sendRequestPermission or onRequestPermissionsResult triggers
        // navigation; the loading state is cleared first.
        if (isMoveToSearchLocationFragment) {
            binding.setIsLoading(false);
            moveToSearchLocation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing updates needs a connected client, so when it is not connected this step is
        // skipped.
        if (googleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }
}
