/*
 * Gives an item a LatLng position; Cluster groups items of this type.
 */
package app.cluster;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
