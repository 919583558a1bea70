/*
 * Receives a MapDelegateWrapper around the map delegate once the map is ready.
 */
package app.map.bridge;

public interface OnMapReadyCallback {
    void onMapReady(MapDelegateWrapper map);
}
