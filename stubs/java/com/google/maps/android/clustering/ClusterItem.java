// Stand-in for com.google.maps.android:android-maps-utils (served, but built on the Play services map
// that cannot draw here; this one works on the GoogleMap stand-in):  an item that can be clustered.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
