// Stand-in for com.google.maps.android:android-maps-utils (served, but built on the Play services map
// that cannot draw here; this one works on the GoogleMap stand-in):  draws the clusters a ClusterManager works out.
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);
}
