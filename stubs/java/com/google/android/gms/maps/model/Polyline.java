// Stand-in for com.google.android.gms:play-services-maps (the served SDK needs Google Play services to
// draw, which this host lacks):  a line placed on a GoogleMap, as in the SDK.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub keeps only points, colour, width, visibility, clickability and tag. The SDK's Polyline
 * also has settings such as geodesic, pattern, caps and z-index.
 */
public final class Polyline {
    private final Runnable onRemove;
    private final Runnable onChange;
    private List<LatLng> points;
    private int color;
    private float width;
    private boolean visible;
    private boolean clickable;
    private Object tag;

    public Polyline(PolylineOptions options, Runnable onChange, Runnable onRemove) {
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
        this.visible = options.isVisible();
        this.clickable = options.isClickable();
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        onChange.run();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        onChange.run();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        onChange.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
