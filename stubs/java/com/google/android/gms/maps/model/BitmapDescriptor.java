// Stand-in for com.google.android.gms:play-services-maps (the served SDK needs Google Play services to
// draw, which this host lacks):  a marker image; here the default pin of a given hue or a bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final float hue;
    final Bitmap bitmap;

    BitmapDescriptor(float hue, Bitmap bitmap) {
        this.hue = hue;
        this.bitmap = bitmap;
    }

    /** The hue of a default pin, or -1 for a bitmap. */
    public float getHue() {
        return hue;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
