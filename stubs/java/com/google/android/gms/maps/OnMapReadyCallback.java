// Stand-in for com.google.android.gms:play-services-maps (the served SDK needs Google Play services to
// draw, which this host lacks):  called once the map of a SupportMapFragment can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
