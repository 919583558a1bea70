// Stand-in for Google Play services' fused location provider: the entry point. The real client talks to Play services
// over a binder that Robolectric lacks; this one hands the work to the platform android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
