// Stand-in for com.google.android.gms:play-services-maps (the served SDK needs Google Play services to
// draw, which this host lacks):  an area placed on a GoogleMap, as in the SDK.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Points, stroke width and clickability are fixed at creation in this stub, while the SDK's
 * Polygon has setPoints, setStrokeWidth and setClickable. getPoints hands out a copy.
 */
public final class Polygon {
    private final Runnable onRemove;
    private final Runnable onChange;
    private final List<LatLng> points;
    private int strokeColor;
    private int fillColor;
    private float strokeWidth;
    private boolean visible;
    private boolean clickable;
    private Object tag;

    public Polygon(PolygonOptions options, Runnable onChange, Runnable onRemove) {
        this.points = new ArrayList<>(options.getPoints());
        this.strokeColor = options.getStrokeColor();
        this.fillColor = options.getFillColor();
        this.strokeWidth = options.getStrokeWidth();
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

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        onChange.run();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        onChange.run();
    }

    public float getStrokeWidth() {
        return strokeWidth;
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

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
