// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): the served library runs its OCR in a native
// Android library (libmlkit_google_ocr_pipeline.so) that does not load under Robolectric, and no OCR engine is served here.
// An image is named by its file; the recognizer reads the image's text from a file beside it (see TextRecognition).
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    public final Context context;
    public final Uri uri;
    private final int width;
    private final int height;

    private InputImage(Context context, Uri uri, int width, int height) {
        this.context = context;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    /** The image stored at uri; fails when it cannot be opened. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            BitmapFactory.decodeStream(in, null, bounds);
        }
        return new InputImage(context, uri, Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
