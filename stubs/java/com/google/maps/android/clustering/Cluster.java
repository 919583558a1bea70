// Stand-in for com.google.maps.android:android-maps-utils (served, but built on the Play services map
// that cannot draw here; this one works on the GoogleMap stand-in):  a group of nearby items drawn as one marker.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
