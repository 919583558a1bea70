// Stand-in for com.google.android.gms:play-services-maps (the served SDK needs Google Play services to
// draw, which this host lacks):  the map of a SupportMapFragment. It keeps the camera, the map
// type and the markers, projects them with Web Mercator onto its view (which draws each marker as
// a pin of its hue over a plain background, no tiles) and turns taps into marker and map clicks.
package com.google.android.gms.maps;

import android.graphics.PointF;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private OnPolylineClickListener polylineClickListener;
    private OnPolygonClickListener polygonClickListener;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(this);
        view.invalidate();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    /** No animation is drawn: the camera is moved at once and then reported idle. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, view::invalidate, () -> {
            markers.remove(holder[0]);
            view.invalidate();
        });
        markers.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options, view::invalidate, () -> {
            polylines.remove(holder[0]);
            view.invalidate();
        });
        polylines.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon[] holder = new Polygon[1];
        holder[0] = new Polygon(options, view::invalidate, () -> {
            polygons.remove(holder[0]);
            view.invalidate();
        });
        polygons.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    /** Lines and areas on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(polygons);
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        view.invalidate();
    }

    /** Markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    // ---- projection (world coordinates are in [0, 1) at zoom 0, times 256 dp per 2^zoom) ----

    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }

    float clampZoom(float zoom) {
        return Math.max(2f, Math.min(21f, zoom));
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    int viewWidthDp() {
        return (int) (view.getWidth() / density());
    }

    int viewHeightDp() {
        return (int) (view.getHeight() / density());
    }

    /** Screen position in pixels of a point for the current camera. */
    PointF toScreen(LatLng point) {
        double scale = 256 * Math.pow(2, camera.zoom) * density();
        float x = (float) ((worldX(point.longitude) - worldX(camera.target.longitude)) * scale + view.getWidth() / 2.0);
        float y = (float) ((worldY(point.latitude) - worldY(camera.target.latitude)) * scale + view.getHeight() / 2.0);
        return new PointF(x, y);
    }

    /** The point under a screen position in pixels for the current camera. */
    LatLng fromScreen(float x, float y) {
        double scale = 256 * Math.pow(2, camera.zoom) * density();
        double wx = worldX(camera.target.longitude) + (x - view.getWidth() / 2.0) / scale;
        double wy = worldY(camera.target.latitude) + (y - view.getHeight() / 2.0) / scale;
        return new LatLng(latitudeOf(wy), wx * 360.0 - 180.0);
    }

    /** A tap: the topmost visible marker within 24 dp takes it, else the map. */
    void onTap(float x, float y) {
        float radius = 24 * density();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isVisible()) continue;
            PointF p = toScreen(marker.getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= radius) {
                boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
                if (!consumed) moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                return;
            }
        }
        // Then the topmost clickable line passing within 12 dp.
        for (int i = polylines.size() - 1; i >= 0 && polylineClickListener != null; i--) {
            Polyline line = polylines.get(i);
            if (!line.isVisible() || !line.isClickable()) continue;
            List<LatLng> points = line.getPoints();
            for (int j = 1; j < points.size(); j++) {
                PointF a = toScreen(points.get(j - 1));
                PointF b = toScreen(points.get(j));
                if (distanceToSegment(x, y, a, b) <= radius / 2) {
                    polylineClickListener.onPolylineClick(line);
                    return;
                }
            }
        }
        // Then the topmost clickable area holding the tap.
        for (int i = polygons.size() - 1; i >= 0 && polygonClickListener != null; i--) {
            Polygon area = polygons.get(i);
            if (area.isVisible() && area.isClickable() && contains(area.getPoints(), x, y)) {
                polygonClickListener.onPolygonClick(area);
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreen(x, y));
    }

    /** Even-odd rule on the ring's screen positions. */
    private boolean contains(List<LatLng> ring, float x, float y) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            PointF a = toScreen(ring.get(i));
            PointF b = toScreen(ring.get(j));
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) inside = !inside;
        }
        return inside;
    }

    private static double distanceToSegment(float x, float y, PointF a, PointF b) {
        double dx = b.x - a.x, dy = b.y - a.y;
        double length = dx * dx + dy * dy;
        double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / length));
        return Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy));
    }
}
