/*
 * Replaces Play services pieces with Robolectric shadows: the fused provider's last location, a
 * fixed advertising id, and a MapView whose map is a dynamic proxy. Every faked interface routes
 * its calls to answer, which keeps the map's state in three static fields shared with the tests:
 * the camera centre, the marker positions and the listeners the app registered. getMapAsync clears
 * the markers and listeners for each new map, and moveCamera lets a test play a user's drag by
 * firing the stored listeners around a camera change.
 */
package com.app.maruhan.view;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test stand-ins for what Play services does on a phone and not under Robolectric: the fused
 * provider answers with the LocationManager's last location, the advertising id is the phone's,
 * and a map view hands out a map that keeps its camera, its markers and the listeners it is given.
 */
final class PlayServicesFakes {

    /**
     * Read by getCameraPosition and getVisibleRegion and written by both moveCamera paths;
     * getMapAsync does not reset it, so it keeps its value across maps.
     */
    static LatLng camera = new LatLng(0, 0);
    /**
     * addMarker appends a position and a marker's remove deletes one equal entry, so the list
     * holds the markers still on the map.
     */
    static final List<LatLng> markers = new ArrayList<>();
    /**
     * Keyed by the setter's method name, such as setOnCameraIdleListener; a later call with the
     * same name replaces the earlier listener.
     */
    static final Map<String, Object> listeners = new HashMap<>();

    private PlayServicesFakes() {
    }

    @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
    public static class FusedShadow {
        @Implementation
        protected Task<Location> getLastLocation() {
            LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
            // The task is already complete and carries whatever the shadowed LocationManager last
            // got for GPS, or null when none was simulated.
            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }
    }

    /** The phone's advertising id, the same on each run. */
    @Implements(value = AdvertisingIdClient.class, isInAndroidSdk = false)
    public static class AdvertisingIdShadow {
        @Implementation
        protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
            // The false marks ad tracking as not limited.
            return new AdvertisingIdClient.Info("38400000-8cf0-11bd-b23e-10b96e40000d", false);
        }
    }

    @Implements(value = MapView.class, isInAndroidSdk = false)
    public static class MapViewShadow extends ShadowViewGroup {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // Markers and listeners from a previous map are dropped before the new map exists.
            markers.clear();
            listeners.clear();
            CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class, null));
            BitmapDescriptorFactory.zza(fake(com.google.android.gms.internal.maps.zze.class, null));
            // The callback runs at once, inside getMapAsync, instead of later on the main looper.
            callback.onMapReady(new GoogleMap(fake(IGoogleMapDelegate.class, null)));
        }
    }

    /** The user moves the map to the place and lets go. */
    static void moveCamera(LatLng to) throws Exception {
        // Reason 1 is the gesture reason, the started listener fires before the camera changes and
        // the idle one after it, so the idle handler reads the new centre; both listeners must
        // have been registered.
        call(listeners.get("setOnCameraMoveStartedListener"), "onCameraMoveStarted", 1);
        camera = to;
        call(listeners.get("setOnCameraIdleListener"), "onCameraIdle");
    }

    /**
     * Every public method with that name is invoked, so each overload must accept the given
     * arguments; setAccessible lets the call through when the listener's class itself is not
     * public.
     */
    private static void call(Object target, String name, Object... args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                m.invoke(target, args);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, LatLng marker) {
        InvocationHandler handler = (proxy, m, a) -> answer(proxy, m, a, marker);
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object answer(Object proxy, Method m, Object[] a, LatLng marker) {
        switch (m.getName()) {
            case "equals":
            case "zzj":
                // The proxy equals only itself; without arguments the call answers 0.
                return a == null ? 0 : proxy == a[0];
            case "hashCode":
                // An identity hash keeps equal proxies hashing alike, as equals is identity.
                return System.identityHashCode(proxy);
            case "addMarker":
                // The returned marker is a fake of the method's return type bound to this
                // position.
                LatLng at = ((MarkerOptions) a[0]).getPosition();
                markers.add(at);
                return fake(m.getReturnType(), at);
            case "getPosition":
                return marker;
            case "remove":
                // List.remove drops only the first equal position, so two markers on one spot need
                // two removes.
                markers.remove(marker);
                return null;
            case "moveCamera":
                // A camera update fake answers its factory call with the first argument wrapped,
                // so newLatLng(latLng) unwraps back to that LatLng here.
                Object to = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                camera = to instanceof LatLng ? (LatLng) to
                        : to instanceof CameraPosition ? ((CameraPosition) to).target : ((LatLngBounds) to).getCenter();
                return null;
            case "getCameraPosition":
                // Zoom is always 15 and tilt and bearing 0; only the target follows the camera.
                return new CameraPosition(camera, 15, 0, 0);
            case "getProjection":
                // The projection is another fake, answering getVisibleRegion below.
                return fake(m.getReturnType(), null);
            case "getVisibleRegion":
                // The region is a square one degree wide around the camera: centre 34.70,135.50
                // gives south-west 34.20,135.00 and north-east 35.20,136.00.
                LatLng sw = new LatLng(camera.latitude - 0.5, camera.longitude - 0.5);
                LatLng ne = new LatLng(camera.latitude + 0.5, camera.longitude + 0.5);
                return new VisibleRegion(sw, sw, ne, ne, new LatLngBounds(sw, ne));
            default:
                break;
        }
        // Any setter ending in Listener that gets arguments stores its first one, even a null.
        if (m.getName().endsWith("Listener") && a != null) {
            listeners.put(m.getName(), a[0]);
        }
        if (m.getReturnType() == IObjectWrapper.class) {
            // Without arguments the method name itself is wrapped.
            return ObjectWrapper.wrap(a == null ? m.getName() : a[0]);
        }
        if (m.getReturnType() == boolean.class) {
            return false;
        }
        if (m.getReturnType() == float.class) {
            return 0f;
        }
        // Int answers 0; every other return type not handled above gets null.
        return m.getReturnType() == int.class ? 0 : null;
    }
}
