/*
 * Sets the width and height of layer 1 of a LayerDrawable.
 */
package app.ui.cardview;

import android.graphics.drawable.LayerDrawable;

public final class DrawableUtils {
    public static void setLayerSize(LayerDrawable layerDrawable, int i, int i2) {
        layerDrawable.setLayerSize(1, i, i2);
    }
}
