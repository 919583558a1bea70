// Stand-in for com.google.android.gms:play-services-maps (the served SDK needs Google Play services to
// draw, which this host lacks):  builds camera moves, as in the SDK (Web Mercator, 256 dp tiles).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Builds camera moves as lambdas that run against the map when the update is applied, so they read
 * that map's camera and view size at that moment. Zooms pass through the map's clampZoom, and
 * newLatLngBounds fits the bounds' Mercator span inside the view minus twice the padding.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(map -> {
            CameraPosition p = map.getCameraPosition();
            return new CameraPosition(p.target, map.clampZoom(p.zoom + amount), p.tilt, p.bearing);
        });
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> new CameraPosition(position.target, map.clampZoom(position.zoom), position.tilt, position.bearing));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(map -> {
            CameraPosition p = map.getCameraPosition();
            return new CameraPosition(target, p.zoom, p.tilt, p.bearing);
        });
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(target, map.clampZoom(zoom), 0f, 0f));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            int width = map.viewWidthDp();
            int height = map.viewHeightDp();
            if (width <= 0 || height <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            double spanX = GoogleMap.worldX(bounds.northeast.longitude) - GoogleMap.worldX(bounds.southwest.longitude);
            double spanY = GoogleMap.worldY(bounds.southwest.latitude) - GoogleMap.worldY(bounds.northeast.latitude);
            double usableW = Math.max(1, width - 2.0 * padding);
            double usableH = Math.max(1, height - 2.0 * padding);
            double zoomX = spanX <= 0 ? 21 : Math.log(usableW / (spanX * 256)) / Math.log(2);
            double zoomY = spanY <= 0 ? 21 : Math.log(usableH / (spanY * 256)) / Math.log(2);
            double centerY = (GoogleMap.worldY(bounds.southwest.latitude) + GoogleMap.worldY(bounds.northeast.latitude)) / 2;
            LatLng center = new LatLng(GoogleMap.latitudeOf(centerY), (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(center, map.clampZoom((float) Math.min(zoomX, zoomY)), 0f, 0f);
        });
    }
}
