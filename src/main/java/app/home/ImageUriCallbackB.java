/*
 * Captures a mode, size, image view and CustomAppWidget. When invoked with a Uri, it passes them
 * all to CustomAppWidget.loadWithPlaceholder and returns that call's result.
 */
package app.home;

import android.net.Uri;
import android.widget.ImageView;

import com.elvotia.air.base.home.CustomAppWidget;

public final class ImageUriCallbackB implements nb.l_2 {
    public final CustomAppWidget homeImageHandler;
    public final int mode;
    public final int size;
    public final ImageView imageView;

    public ImageUriCallbackB(int mode, int size, ImageView imageView, CustomAppWidget homeImageHandler) {
        this.homeImageHandler = homeImageHandler;
        this.mode = mode;
        this.size = size;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke(Object uri) {
        ImageView imageView = this.imageView;
        // The argument must be a Uri or null; any other type throws ClassCastException here.
        Uri imageUri = (Uri) uri;
        CustomAppWidget homeImageHandler = this.homeImageHandler;
        return CustomAppWidget.loadWithPlaceholder(mode, this.size, imageUri, imageView, homeImageHandler);
    }
}
