/*
 * Runs location updates for the editor. startLocationUpdates needs fine or coarse location
 * permission. It then uses the fused provider client when LocationFinder supplies one, and the
 * platform LocationManager otherwise. Every fix is routed to a LocationFixCallback tied to this
 * object. onCleared unregisters the listeners it finds, so updates stop when the ViewModel is
 * discarded.
 */
package app.editor;

import app.editor.location2.FusedLocationCallback;
import app.editor.location2.LocationFinder;
import app.editor.location2.LocationUpdateListener;
import app.structure.CachingSubmissionRepository;
import app.submission.ui.ValueSupplier;

import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Priority;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.LocationRequest;

import java.util.Iterator;

public final class LocationTracker extends ViewModel {
    public EditorConfiguration configuration;
    public final CachingSubmissionRepository repository;
    public final LocationFinder locationSource;
    public final Lazy lazyState;
    /**
     * Created once and reused across starts, so onCleared has the registered instance to
     * unregister.
     */
    private LocationUpdateListener platformListener;

    public LocationTracker(CachingSubmissionRepository repository, LocationFinder locationSource) {
        this.repository = repository;
        this.locationSource = locationSource;
        this.lazyState = LazyKt.lazy(new ValueSupplier(3));
    }

    @Override
    protected final void onCleared() {
        // Removes and clears the platform listener first, then the fused callback if both a
        // callback and a client exist. Either step is skipped when nothing was registered.
        LocationFinder locationFinder = this.locationSource;
        if (this.platformListener != null) {
            locationFinder.getLocationManager().removeUpdates(this.platformListener);
            this.platformListener = null;
        }
        FusedLocationCallback listener = locationFinder.listener;
        if (listener != null) {
            // Reading the lazy client here creates it if it was never accessed before.
            FusedLocationProviderClient value = locationFinder.locationClient.getValue();
            if (value != null) {
                value.removeLocationUpdates(listener);
            }
        }
    }

    public final void startLocationUpdates() {
        LocationFixCallback callback = new LocationFixCallback(this);
        LocationFinder locationFinder = this.locationSource;
        Context context = locationFinder.context;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. With neither
        // permission, nothing is requested and no error is raised.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            Lazy locationClient = locationFinder.locationClient;
            if ((FusedLocationProviderClient) locationClient.getValue() == null) {
                // No fused client: fall back to the platform LocationManager.
                LocationManager locationManager = locationFinder.getLocationManager();
                // Asks for the best enabled provider under empty criteria; null means no enabled
                // provider matched.
                String bestProvider = locationFinder.getLocationManager().getBestProvider(new Criteria(), true);
                if (bestProvider == null) {
                    Iterable<String> allProviders = locationFinder.getLocationManager().getAllProviders();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allProviders, "getAllProviders(...)");
                    Iterator<String> it = allProviders.iterator();
                    String found = null;
                    while (it.hasNext()) {
                        String provider = it.next();
                        // The fallback scans getAllProviders in order and takes the first gps or
                        // network provider, or fused on Android 12 (API 31) and later. If none
                        // matches, it uses passive. Example: a list of passive, network, gps picks
                        // network.
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && kotlin.jvm.internal.Intrinsics.areEqual(provider, "fused")) || kotlin.jvm.internal.Intrinsics.areEqual(provider, "gps")
                                || kotlin.jvm.internal.Intrinsics.areEqual(provider, "network")) {
                            found = provider;
                            break;
                        }
                    }
                    bestProvider = found;
                    if (bestProvider == null) {
                        bestProvider = "passive";
                    }
                }
                // Later starts reuse the existing listener, so the same object stays registered.
                if (this.platformListener == null) this.platformListener = new LocationUpdateListener(locationFinder, callback);
                // Requests updates no more often than every 5000 ms and only after moving at least
                // 10 m.
                locationManager.requestLocationUpdates(bestProvider, 5000L, 10.0f, this.platformListener);
            } else {
                // Replaces any earlier fused callback with one that wraps the new
                // LocationFixCallback.
                locationFinder.listener = new FusedLocationCallback(callback);
                // A fix every 10 s at high accuracy (priority 100).
                LocationRequest create = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build();
                FusedLocationCallback listener = locationFinder.listener;
                if (listener != null) {
                    FusedLocationProviderClient value = (FusedLocationProviderClient) locationClient.getValue();
                    if (value != null) {
                        // Fixes are delivered on the main looper.
                        value.requestLocationUpdates(create, listener, Looper.getMainLooper());
                    }
                }
            }
        }
    }
}
