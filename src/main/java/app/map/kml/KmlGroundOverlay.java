package app.map.kml;

import com.google.android.gms.maps.model.LatLngBounds;

/** A KML GroundOverlay: an image url laid over a box. */
public class KmlGroundOverlay {
    public final String imageUrl;
    public final LatLngBounds bounds;

    public KmlGroundOverlay(String imageUrl, LatLngBounds bounds) {
        this.imageUrl = imageUrl;
        this.bounds = bounds;
    }
}
