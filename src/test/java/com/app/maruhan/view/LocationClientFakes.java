/*
 * Robolectric shadows for the Play services location classes, so code written for the
 * GoogleApiClient location API can run in tests. ClientShadow keeps a connected flag of its own.
 * It reaches the client's GmsClientEventManager by reflection and posts the connection success to
 * the main looper. FusedShadow answers the last location from the LocationManager's GPS provider.
 * It forwards GPS and network updates to each requesting listener through a forward listener kept
 * per requester, and that same forward is later unregistered.
 */
package com.app.maruhan.view;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GmsClientEventManager;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Test stand-ins for what Play services does on a phone and not under Robolectric, for the
 * GoogleApiClient form of the location API: the client connects and tells its connection
 * callbacks, and the fused provider (LocationServices.FusedLocationApi) answers with the
 * LocationManager's last known location and passes on its gps and network updates to requesters.
 */
final class LocationClientFakes {

    /**
     * Not instantiable; the class only groups the two shadows.
     */
    private LocationClientFakes() {
    }

    /** The client GoogleApiClient.Builder builds. */
    @Implements(className = "com.google.android.gms.common.api.internal.zaaw", isInAndroidSdk = false)
    public static class ClientShadow {
        /**
         * Robolectric injects the shadowed client here; events() reads its fields.
         */
        @RealObject
        private GoogleApiClient real;
        /**
         * Set by connect and cleared by disconnect; isConnected reports only this flag.
         */
        private boolean connected;

        @Implementation
        protected void connect() {
            if (connected) {
                return; // as Play services: a connected client's connect does nothing
            }
            connected = true;
            // Callbacks are enabled before the success is posted, so the registered connection
            // callbacks receive it.
            GmsClientEventManager events = events();
            events.enableCallbacks();
            // Posting makes the success arrive after connect returns, once the main looper runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                // A disconnect made before the looper runs the post clears the flag, and the stale
                // success is then dropped.
                if (connected) {
                    events.onConnectionSuccess(null);
                }
            });
        }

        @Implementation
        protected void disconnect() {
            connected = false;
            events().disableCallbacks();
        }

        @Implementation
        protected void reconnect() {
            // Clearing the flag first keeps connect from returning early, so a fresh success is
            // posted.
            disconnect();
            connect();
        }

        @Implementation
        protected boolean isConnected() {
            return connected;
        }

        @Implementation
        protected boolean isConnecting() {
            // The connection goes straight from not connected to connected, so there is no
            // connecting state to report.
            return false;
        }

        private GmsClientEventManager events() {
            // Scans the real object's own declared fields for the first one typed
            // GmsClientEventManager; if none exists, the call throws IllegalStateException.
            for (Field f : real.getClass().getDeclaredFields()) {
                if (f.getType() == GmsClientEventManager.class) {
                    try {
                        f.setAccessible(true);
                        return (GmsClientEventManager) f.get(real);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalStateException("no event manager in " + real.getClass());
        }
    }

    /** LocationServices.FusedLocationApi. */
    @Implements(className = "com.google.android.gms.internal.location.zzq", isInAndroidSdk = false)
    public static class FusedShadow {
        /** The LocationManager's listener that passes on updates to each requesting listener. */
        private final Map<LocationListener, android.location.LocationListener> forwards = new HashMap<>();

        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
            // Only the GPS provider is consulted; the result is whatever the shadowed
            // LocationManager holds for it, null if nothing.
            return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
            // computeIfAbsent keeps one forward per requester, so a repeated request reuses it and
            // a single removeUpdates later drops it from both providers.
            android.location.LocationListener forward = forwards.computeIfAbsent(listener, l -> l::onLocationChanged);
            // Zero minimum time and distance pass on every update, delivered on the main looper.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, forward, Looper.getMainLooper());
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, forward, Looper.getMainLooper());
            return null;
        }

        @Implementation
        protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            // A listener that never requested updates has no forward, and nothing is unregistered.
            android.location.LocationListener forward = forwards.remove(listener);
            if (forward != null) {
                RuntimeEnvironment.getApplication().getSystemService(LocationManager.class).removeUpdates(forward);
            }
            return null;
        }
    }
}
