/*
 * Exposes a group's map position, its ClusterItem members and a size.
 */
package app.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
