/*
 * Captures a mode, size, image view and CustomAppWidget. When invoked with a Uri, it passes them
 * all to CustomAppWidget.loadImageCenterInside and returns that call's result.
 */
package app.home;

import android.net.Uri;
import android.widget.ImageView;

import com.elvotia.air.base.home.CustomAppWidget;

public final class ImageUriCallbackC implements nb.l_2 {
    public final ImageView imageView;
    public final CustomAppWidget homeImageHandler;
    public final int mode;
    public final int size;

    public ImageUriCallbackC(int mode, int size, ImageView imageView, CustomAppWidget homeImageHandler) {
        this.imageView = imageView;
        this.homeImageHandler = homeImageHandler;
        this.mode = mode;
        this.size = size;
    }

    @Override
    public final Object invoke(Object uri) {
        int size = this.size;
        // The argument must be a Uri or null; any other type throws ClassCastException here.
        Uri imageUri = (Uri) uri;
        ImageView imageView = this.imageView;
        CustomAppWidget homeImageHandler = this.homeImageHandler;
        return CustomAppWidget.loadImageCenterInside(this.mode, size, imageUri, imageView, homeImageHandler);
    }
}
