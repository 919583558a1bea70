// Stand-in for com.google.android.gms:play-services-maps (the served SDK needs Google Play services to
// draw, which this host lacks):  a fragment holding a GoogleMap. Its view draws the markers
// of the map; getMapAsync hands the map over once the view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment whose view is a plain MapSurface. Where the SDK draws map tiles, this stub paints a
 * flat colour picked by map type, then polygons, polylines and markers projected through
 * GoogleMap.toScreen, with each marker as a filled circle. Callbacks passed to getMapAsync before
 * the view is attached wait in pending and run in one main-thread post after onViewCreated.
 */
public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurface surface = new MapSurface(inflater.getContext());
        map = new GoogleMap(surface);
        surface.map = map;
        return surface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // As in the SDK, callbacks run on the main thread after the map is created.
        view.post(() -> {
            // A view destroyed before this ran has no map: its callbacks are not called.
            if (map == null) return;
            for (OnMapReadyCallback callback : new ArrayList<>(pending)) callback.onMapReady(map);
            pending.clear();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null && getView() != null && getView().isAttachedToWindow()) {
            getView().post(() -> callback.onMapReady(map));
        } else {
            pending.add(callback);
        }
    }

    static final class MapSurface extends View {
        GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector taps;

        MapSurface(Context context) {
            super(context);
            taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (map != null) map.onTap(e.getX(), e.getY());
                    return true;
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return taps.onTouchEvent(event) || super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (map == null) return;
            int type = map.getMapType();
            canvas.drawColor(type == GoogleMap.MAP_TYPE_SATELLITE || type == GoogleMap.MAP_TYPE_HYBRID
                    ? Color.rgb(60, 80, 60) : type == GoogleMap.MAP_TYPE_TERRAIN ? Color.rgb(220, 225, 200) : Color.rgb(235, 232, 225));
            float radius = 8 * getResources().getDisplayMetrics().density;
            for (Polygon area : map.getPolygons()) {
                if (!area.isVisible()) continue;
                android.graphics.Path path = new android.graphics.Path();
                for (LatLng point : area.getPoints()) {
                    PointF p = map.toScreen(point);
                    if (path.isEmpty()) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
                }
                path.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(area.getFillColor());
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(area.getStrokeWidth());
                paint.setColor(area.getStrokeColor());
                canvas.drawPath(path, paint);
            }
            for (Polyline line : map.getPolylines()) {
                if (!line.isVisible()) continue;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.getWidth());
                paint.setColor(line.getColor());
                List<LatLng> points = line.getPoints();
                for (int i = 1; i < points.size(); i++) {
                    PointF a = map.toScreen(points.get(i - 1));
                    PointF b = map.toScreen(points.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            }
            paint.setStyle(Paint.Style.FILL);
            for (Marker marker : map.getMarkers()) {
                if (!marker.isVisible()) continue;
                PointF p = map.toScreen(marker.getPosition());
                float hue = marker.getIcon().getHue();
                // A bitmap icon has hue -1, so this stub draws it as a dark grey circle. The SDK
                // draws the bitmap itself.
                paint.setColor(hue < 0 ? Color.DKGRAY : Color.HSVToColor(new float[]{hue, 0.9f, 0.9f}));
                canvas.drawCircle(p.x, p.y, radius, paint);
            }
        }
    }
}
