/*
 * Platform location listener that stores each new fix as the finder's last location and then
 * passes it to the callback.
 */
package app.editor.location2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.editor.LocationFixCallback;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LocationUpdateListener implements LocationListener {
    public final LocationFixCallback callback;
    public final LocationFinder helper;

    public LocationUpdateListener(LocationFinder locationFinder, LocationFixCallback callback) {
        this.helper = locationFinder;
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Stored first, so the callback already sees this fix as the finder's last location.
        this.helper.lastLocation = location;
        this.callback.invoke(location);
    }

    @Override
    public void onStatusChanged(String str, int i, Bundle bundle) {
        // Status changes are only logged.
        Timber.d("Prevent crash by implementing deprecated method...");
    }
}
