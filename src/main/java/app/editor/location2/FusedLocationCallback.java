/*
 * Receives fused location batches from Google Play services and passes only the last location of
 * each batch to the callback; batches without one are dropped.
 */
package app.editor.location2;

import com.google.android.gms.location.LocationCallback;

import android.location.Location;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FusedLocationCallback extends LocationCallback {
    public final Function1<Object, Object> callback;

    public FusedLocationCallback(Function1<Object, Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        List<Location> list = locationResult.getLocations();
        Location location;
        if (list.size() == 0) {
            location = null;
        } else {
            // The last entry is used, e.g. a batch of three fixes forwards only the third.
            location = list.get(list.size() - 1);
        }
        // Keeps null from reaching the callback.
        if (location == null) {
            return;
        }
        this.callback.invoke(location);
    }
}
