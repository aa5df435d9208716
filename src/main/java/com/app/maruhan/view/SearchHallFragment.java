/*
 * Shows a map and a list of halls near the device, and offers a keyword search and an area picker.
 * On start it checks coarse-location permission, reads the last known location, stores it in
 * AppUser, centres the map and runs a location search. That search fills both the list rows and
 * the map markers, then fits the camera around them. When the user pans the map, a new search runs
 * at the camera target once the camera settles; it drops off-screen markers and adds markers only
 * at new positions. Tapping a row opens either a calendar or a hall detail screen, chosen by an
 * argument given at creation.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.SearchHallListAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.SearchHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.databinding.FragmentSearchHallBinding;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.model.SearchEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.viewmodel.HallViewModel;
import com.app.maruhan.viewmodel.SearchHallModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

public class SearchHallFragment extends BaseFragment<FragmentSearchHallBinding> implements OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener,
        RecyclerViewOnListener, TextView.OnEditorActionListener {
    private static final String TAG = SearchHallFragment.class.getSimpleName();
    /**
     * Rows shown by the adapter. It is only cleared or appended to, never reassigned, and
     * onItemClicked reads it by index, so its order must match the adapter rows.
     */
    private List<HallViewModel> listHallModel;
    /**
     * Markers currently on the map. On-map searches compare hall positions against it to skip
     * duplicates, and setCameraMap includes each one in the camera bounds.
     */
    private List<Marker> mMarkers;
    /**
     * Set when a camera move not made by this code starts and cleared when on-map results arrive. An idle event with
     * this still false does not search.
     */
    private boolean cameraChanged = false;
    private SearchHallListAdapter adapter;
    private RecyclerView rvHalls;
    private GoogleMap mMap;
    private MapView mMapView;
    /**
     * Camera position saved in onStop, so that updateMap restores the earlier view on return
     * instead of recentring on the device.
     */
    private CameraPosition cp;
    /**
     * Last device location. setDistance measures from it and does nothing while it is null.
     */
    private Location lastLocation;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private static final int PERMISSION_ACCESS_COARSE_LOCATION = 0;
    private ProgressDialog pd;
    /**
     * Handler for on-map searches, created on the first camera-idle search and reused after that.
     */
    private SearchHandler mHandler;
    /**
     * Read from the IS_SHOW_CALENDAR argument in initBase. It is passed on to child screens and
     * chooses between calendar and detail when a row is tapped.
     */
    private boolean mIsShowCalendar = false;

    public static SearchHallFragment newInstance() {
        return new SearchHallFragment();
    }

    /**
     * The flag goes into the arguments so it survives fragment recreation; the no-argument
     * newInstance leaves it false.
     */
    public static SearchHallFragment newInstance(boolean isShowCalendar) {
        SearchHallFragment f = new SearchHallFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_SHOW_CALENDAR", isShowCalendar);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, because getLastLocation uses it from executeBase.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_search_hall, container, false);
        rvHalls = binding.rvHallList;
        mMapView = binding.map;
        // MapView needs its lifecycle forwarded by hand. This onCreate pairs with the onResume,
        // onPause and onDestroy calls further down.
        mMapView.onCreate(savedInstanceState);
        return binding.getRoot();
    }

    /**
     * Method for setup RecycleView to show data
     */
    private void setupRecycleView() {
        // init view and add line drawer
        listHallModel = new ArrayList<>();
        // The list handed over here is changed in place later, and each change is announced with
        // notifyDataSetChanged.
        adapter = new SearchHallListAdapter(listHallModel, this, true);
        rvHalls.setAdapter(adapter);
        rvHalls.setHasFixedSize(true);
        rvHalls.addItemDecoration(new MaruhanItemDivider(getContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvHalls.setLayoutManager(layoutManager);
    }

    /**
     * Init base.
     *
     * @param view the view
     */
    @Override
    protected void initBase(View view) {
        super.initBase(view);
        setupRecycleView();
        SearchHallModel model = new SearchHallModel(false);
        binding.setSearchHallModel(model);

        // set action listener to edit search and hint
        binding.searchViewLayout.etSearch.setOnEditorActionListener(this);
        binding.searchViewLayout.etSearch.setHint(R.string.hall_search_hint);

        pd = new ProgressDialog(getContext());

        // Sets the host's header to this screen's title. The action bar title from
        // getActionBarTitle stays empty.
        getMainFragment().changeDesignSearchHall(getResources().getString(R.string.title_header_search_hall_fragment));
        mMarkers = new ArrayList<>();

        if (getArguments() != null) {
            mIsShowCalendar = getArguments().getBoolean("IS_SHOW_CALENDAR");
        }
    }

    /**
     * Execute base.
     */
    @Override
    protected void executeBase() {
        super.executeBase();
        // search hall by prefecture
        binding.tvSearchHallByProvince.setOnClickListener(v -> {

            // The area search opens as a child screen and keeps the same calendar flag.
            replaceChildFragmentWithHeader(AreaFragment.newInstance(mIsShowCalendar), "");
        });

        mMapView.onResume();
        // onMapReady arrives asynchronously. If the location arrives first, updateMap skips the
        // camera move because mMap is still null, but it still runs the search.
        mMapView.getMapAsync(this);

        getLastLocation();
    }

    /**
     * function paused
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onStop() {
        // mMap is null before onMapReady and after onDestroyView, so no camera position is saved
        // then.
        if (null != mMap) {
            cp = mMap.getCameraPosition();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        // Cleared so that later callbacks (updateMap, addMarker, setCameraMap) skip map work until
        // a new map is ready.
        mMap = null;
        super.onDestroyView();
    }

    /**
     * function destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any keyboard the search field left open.
        Utils.hideKeyBoard(activity);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Both listeners are set only once the map exists. The idle listener searches only after a
        // move-started event that was not a developer animation.
        mMap.setOnCameraMoveStartedListener(this);
        mMap.setOnCameraIdleListener(this);
    }

    private void showLocationAlert() {
        // Two-button dialog: the positive button only closes it, and the negative button opens the
        // system location settings. Nothing retries the location lookup after the dialog.
        new MaterialDialog.Builder(activity)
                .title(R.string.dialog_title_request_location_permission)
                .content(R.string.dialog_content_request_location_permission)
                .positiveText(R.string.dialog_close_button_request_location_permission)
                .negativeText(R.string.dialog_settings_button_request_location_permission)
                .onNegative(((dialog, which) ->
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))))
                .show();
    }

    private void getLastLocation() {
        // Three outcomes: without permission it asks for it, and onRequestPermissionsResult calls
        // back here; with location turned off it shows the dialog and stops; otherwise it asks for
        // the last known location.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            if (!isLocationEnabled(getContext())) {
                //location is disabled, show dialog to open change location setting
                showLocationAlert();
                return;
            }

            // The listener is tied to the activity's lifecycle. A null location, meaning none is
            // cached, leads to nothing, so no search runs in that case.
            fusedLocationClient.getLastLocation().addOnSuccessListener(requireActivity(),
                    new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                updateMap(location);
                            }
                        }
                    });
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSION_ACCESS_COARSE_LOCATION
            );
        }
    }

    private void updateMap(Location location) {
        lastLocation = location;
        if (lastLocation != null) {
            // Kept in AppUser because requestAPI and setCameraMap read the coordinates from there
            // rather than from lastLocation.
            AppUser.getInstance().setLatitude(lastLocation.getLatitude());
            AppUser.getInstance().setLongitude(lastLocation.getLongitude());
            if (mMap != null) {
                mMap.setMyLocationEnabled(true);
                // A camera saved in onStop wins. Otherwise the camera centres on the device at
                // zoom level 15.
                if (cp != null) {
                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cp));
                } else {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()),
                            15));
                }
            }
            // Runs even when the map is not ready, so the list can fill without markers.
            requestAPI();
        }
    }

    /**
     * Function check Location enabled on device
     *
     * @param context: the context
     * @return : true if Location enabled, false if Location is not enabled
     */
    public static boolean isLocationEnabled(Context context) {
        // From KitKat on, LOCATION_MODE is read, and a missing setting counts as disabled. On
        // older versions, any non-empty allowed-providers string counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure
                    .LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Function request api.
     */
    private void requestAPI() {

        // Without a network it shows a popup and skips the search, so the list keeps whatever it
        // already holds.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
            return;
        }
        // call api searching current location
        SearchHandler searchByLocation = new SearchHandler(searchHallByLocationListener);
        searchByLocation.searByLocation(AppUser.getInstance().getLongitude(),
                AppUser.getInstance().getLatitude());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A denial does nothing more, so the permission request
        // does not repeat.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            }
        }
    }


    /**
     * Function add a marker to map
     *
     * @param entity
     */
    private void addMarker(MyHallEntity entity) {
        mMarkers.add(mMap.addMarker(new MarkerOptions()
                .position(new LatLng(entity.getLatitude(), entity.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.shape_point))
        ));
    }

    /**
     * Returns without adding anything while the map is absent, so list rows can exist without
     * matching markers.
     */
    private void addMarker(double latitude, double longitude, String name, String address) {
        if (mMap == null) {
            return;
        }
        mMarkers.add(mMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.shape_point))
                .title(name)
                .snippet(address)
        ));
    }

    /**
     * Function set distance on meter from current location to hall
     *
     * @param entity
     */
    private void setDistance(MyHallEntity entity) {
        // The distance comes from Location.distanceTo in metres and is written back into the
        // entity. With no device location the entity's distance is left unchanged. The empty
        // provider name is fine because locHall is used only as a point.
        if (lastLocation != null) {
            Location locHall = new Location("");
            locHall.setLatitude(entity.getLatitude());
            locHall.setLongitude(entity.getLongitude());

            float distanceBetweenHallMe = lastLocation.distanceTo(locHall);
            entity.setDistance((double) distanceBetweenHallMe);
        }
    }

    /**
     * Function set area to show all hall on map
     */
    private void setCameraMap() {
        if (mMap == null) {
            return;
        }
        // The bounds always include the position stored in AppUser plus every marker. With no
        // markers they shrink to that single point.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(AppUser.getInstance()
                .getLatitude(),
                AppUser.getInstance().getLongitude()));
        for (Marker m : mMarkers) {
            builder.include(m.getPosition());
        }
        LatLngBounds bounds = builder.build();
        // Gap in pixels kept between the bounds and the map edges.
        int padding = 50;
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        mMap.moveCamera(cu);
    }

    /**
     * Empty: this list never pages.
     */
    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public void onItemClicked(int index, View view) {
        // The my-hall icon toggles the favourite through the base class. Any other view in the row
        // opens the hall, and only when a network is available.
        if (view.getId() == R.id.iv_my_hall) {
            super.toggleMyHall(index, listHallModel);
        } else {
            //request no internet noop
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                MainFragment.popupNoInternet(getContext());
                return;
            }

            // display hall detail and calendar
            String hallCode = String.valueOf(listHallModel.get(index).getHallCode());
            String hallName = listHallModel.get(index).getHallName();

            // The calendar path also sends an analytics event that carries the hall name. The
            // detail path sends none.
            if (mIsShowCalendar) {
                FaUtils.pushActionEvent(activity,
                        getString(R.string.ga_screen_event_cat),
                        getString(R.string.ga_action),
                        "\u30a4\u30d9\u30f3\u30c8_\u30ab\u30ec\u30f3\u30c0\u30fc_" + hallName);
                getMainFragment().replaceFragment(CalendarFragment.newInstance(hallName, hallCode));
            } else {
                getMainFragment().replaceFragment(DetailMyHallFragment.getInstance(hallCode, hallName));
            }
        }
    }

    /**
     * implement EditText.onEditorAction
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An IME search action or an Enter key matches, on key down only: a hardware Enter also
        // reaches here as a search action, once with its down and once with its up event. The
        // event is null for plain IME actions.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH
                || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {

            //request no internet noop
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                // Returning false leaves the text in place and lets the editor fall back to its
                // default handling.
                MainFragment.popupNoInternet(getContext());
                return false;
            }

            // open fragment search hall by keyword
            replaceChildFragmentWithHeader(SearchHallByKeywordFragment.newInstance(v.getText().toString(), mIsShowCalendar),
                    getString(R.string.title_search_my_hole));
            v.setText("");
            return true;
        }
        return false;
    }


    /**
     * response data api search hall by current location
     */
    private final APIClient.APIClientDelegation<SearchEntity> searchHallByLocationListener =
            new APIClient.APIClientDelegation<SearchEntity>() {
                @Override
                public void onError(APIError error) {
                    if (!isAdded()) {
                        return;
                    }
                    popupDataError(getContext());
                    pd.hideDialog();
                }

                @Override
                public void onConnectionError(String message) {
                    if (!isAdded()) {
                        return;
                    }
                    popupNoInternet(getContext());
                    pd.hideDialog();
                }

                @Override
                public void onReceiveData(SearchEntity entity) {
                    if (!isAdded()) {
                        return;
                    }
                    List<MyHallEntity> list = entity.getShops();
                    // A count of zero clears the rows but leaves the existing markers on the map.
                    // A non-zero count appends rows to those already present.
                    if (entity.getCount() == 0) {
                        listHallModel.clear();
                    } else {
                        if (list != null && list.size() > 0) {
                            // For each hall, in response order, it adds a marker, sets the
                            // distance and appends a row. The distance must be set before the
                            // HallViewModel is built, because the row reads getDistance.
                            for (int i = 0; i < list.size(); i++) {
                                MyHallEntity hall = list.get(i);
                                addMarker(hall.getLatitude(), hall.getLongitude(), hall.getName(), hall.getAdd());
                                setDistance(hall);
                                listHallModel.add(new HallViewModel(hall.getCode(), hall.getName(),
                                        hall.getAdd(), hall.getDistance(), false));
                            }
                            // The camera is fitted and favourites are marked only after all rows
                            // are in, and only when the response held at least one hall.
                            setCameraMap();
                            checkFavoriteHall(listHallModel);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    pd.hideDialog();
                }
            };

    /**
     * response data after drag and move location
     */
    private final APIClient.APIClientDelegation<SearchEntity> searchHallOnMapListener =
            new APIClient.APIClientDelegation<SearchEntity>() {
                @Override
                public void onError(APIError error) {
                }

                @Override
                public void onConnectionError(String message) {
                }

                @Override
                public void onReceiveData(SearchEntity entity) {
                    if (!isAdded()) {
                        return;
                    }
                    List<MyHallEntity> list = entity.getShops();
                    // Reset here so that an idle event without a new user move does not search
                    // again.
                    cameraChanged = false;
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            MyHallEntity hall = list.get(i);
                            boolean hasHall = false;
                            // NOOP if exits hall on List marker
                            for (Marker m : mMarkers) {
                                // Exact double comparison: a hall is skipped only when a marker
                                // sits at exactly the same coordinates. For example, a hall at
                                // (35.0, 139.0) is skipped if a marker is already at (35.0,
                                // 139.0), but not if it is at (35.0000001, 139.0).
                                if (m.getPosition().longitude == hall.getLongitude()
                                        && m.getPosition().latitude == hall.getLatitude()) {
                                    hasHall = true;
                                }
                            }

                            // add marker on map
                            if (!hasHall) {
                                addMarker(hall.getLatitude(), hall.getLongitude(), hall.getName(), hall.getAdd());
                            }

                        }
                    }
                }
            };

    @Override
    public void onCameraIdle() {
        //NOOP when camera no change
        if (!cameraChanged) {
            return;
        }

        // remove out of bound markers
        int size = mMarkers.size() - 1;
        // Walking from the last index down keeps the unvisited indices valid after each removal.
        // For example, with three markers where index 1 is off-screen, indices 2, 1 and 0 are each
        // visited once.
        for (int i = size; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            // marker.remove takes the marker off the map, and mMarkers.remove drops it from the
            // list. Both are needed to keep the list matching the map for the duplicate check.
            if (!mMap.getProjection().getVisibleRegion().latLngBounds.contains(marker.getPosition())) {
                marker.remove();
                mMarkers.remove(marker);
            }
        }

        double longitude;
        double latitude;
        if (mHandler == null) {
            mHandler = new SearchHandler(searchHallOnMapListener);
        }

        // The search is centred on the camera target, not on the device.
        longitude = mMap.getCameraPosition().target.longitude;
        latitude = mMap.getCameraPosition().target.latitude;
        mHandler.searByLocation(longitude, latitude);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Moves reported as developer animations, such as this code's own camera calls, neither
        // set the flag nor cancel requests.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            return;
        }
        //update the camera state
        cameraChanged = true;
        // cancelAllRequest is called on the shared builder when a user move starts. The search for
        // the new position follows in onCameraIdle.
        APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN).cancelAllRequest();
    }

    @Override
    protected String getActionBarTitle() {
        // Empty because initBase sets the header through changeDesignSearchHall.
        return "";
    }
}
