// Stand-in for com.google.maps.android:android-maps-utils (served, but built on the Play services map
// that cannot draw here; this one works on the GoogleMap stand-in):  keeps the items, groups them with the library's default rule
// (items within 100 dp of a cluster's first item at the current zoom join it, as in
// NonHierarchicalDistanceBasedAlgorithm) and hands marker taps to the click listeners.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private static final int MAX_DISTANCE_DP = 100;

    private final GoogleMap map;
    private final Set<T> items = new LinkedHashSet<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    private float lastZoom = -1f;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        // Only replaces the field: nothing is redrawn until cluster() runs and the click listeners
        // stay where they were, unlike the library, whose setRenderer moves the listeners to the
        // new renderer and re-clusters.
        this.renderer = renderer;
    }

    public boolean addItems(Collection<T> newItems) {
        return items.addAll(newItems);
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    public Collection<T> getItems() {
        return Collections.unmodifiableSet(items);
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    /** Groups the items for the current zoom and draws the result. */
    public void cluster() {
        // Groups and draws synchronously on the calling thread, while the library's cluster() does
        // the grouping on a background task.
        float zoom = map.getCameraPosition().zoom;
        lastZoom = zoom;
        renderer.onClustersChanged(clusters(zoom));
    }

    Set<Cluster<T>> clusters(float zoom) {
        // Distance in world units (the whole world is 1 wide at zoom 0, 256 dp per tile).
        double span = MAX_DISTANCE_DP / Math.pow(2, (int) zoom) / 256.0;
        List<T> pending = new ArrayList<>(items);
        Set<Cluster<T>> result = new LinkedHashSet<>();
        while (!pending.isEmpty()) {
            // An item joins the first cluster whose box reaches it and is never moved after that,
            // unlike the library's algorithm, which moves an item to a nearer cluster found later.
            T first = pending.remove(0);
            StaticCluster<T> cluster = new StaticCluster<>(first.getPosition());
            cluster.add(first);
            double x = worldX(first.getPosition()), y = worldY(first.getPosition());
            for (int i = pending.size() - 1; i >= 0; i--) {
                T other = pending.get(i);
                if (Math.abs(worldX(other.getPosition()) - x) <= span / 2 && Math.abs(worldY(other.getPosition()) - y) <= span / 2) {
                    cluster.add(other);
                    pending.remove(i);
                }
            }
            result.add(cluster);
        }
        return result;
    }

    private static double worldX(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    private static double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != lastZoom) cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!(renderer instanceof DefaultClusterRenderer)) return false;
        DefaultClusterRenderer<T> view = (DefaultClusterRenderer<T>) renderer;
        T item = view.getClusterItem(marker);
        if (item != null) return clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
        Cluster<T> cluster = view.getCluster(marker);
        if (cluster != null) return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        return false;
    }

    static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng center;
        private final List<T> members = new ArrayList<>();

        StaticCluster(LatLng center) {
            this.center = center;
        }

        void add(T item) {
            members.add(item);
        }

        @Override
        public LatLng getPosition() {
            return center;
        }

        @Override
        public Collection<T> getItems() {
            return members;
        }

        @Override
        public int getSize() {
            return members.size();
        }
    }
}
