// Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner, not served by the registries here): with no camera here, the
// "frames" are the image files named by the setting codescanner.frames (a system property: paths separated by the
// path separator). startPreview decodes them one after the other with ZXing, on a background thread, and hands each
// code found to the decode callback (in SINGLE mode only the first); a file that cannot be read goes to the error
// callback.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;
    public static final List<BarcodeFormat> ALL_FORMATS = Arrays.asList(BarcodeFormat.values());
    /** The setting that names the image files standing for the camera frames. */
    public static final String FRAMES_PROPERTY = "codescanner.frames";

    private final Context context;
    private final CodeScannerView scannerView;
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private volatile boolean previewActive;

    /**
     * The view is kept but nothing is shown in it here, while the library shows the camera preview
     * in it.
     */
    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
    }

    /**
     * The camera, auto-focus and flash settings are only stored here and affect nothing, unlike
     * the library, which applies them to the camera.
     */
    public int getCamera() { return camera; }
    public void setCamera(int camera) { this.camera = camera; }
    public List<BarcodeFormat> getFormats() { return formats; }
    public void setFormats(List<BarcodeFormat> formats) { this.formats = formats; }
    public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }
    public void setAutoFocusMode(AutoFocusMode autoFocusMode) { this.autoFocusMode = autoFocusMode; }
    public ScanMode getScanMode() { return scanMode; }
    public void setScanMode(ScanMode scanMode) { this.scanMode = scanMode; }
    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
    public void setAutoFocusEnabled(boolean autoFocusEnabled) { this.autoFocusEnabled = autoFocusEnabled; }
    public boolean isFlashEnabled() { return flashEnabled; }
    public void setFlashEnabled(boolean flashEnabled) { this.flashEnabled = flashEnabled; }
    public DecodeCallback getDecodeCallback() { return decodeCallback; }
    public void setDecodeCallback(DecodeCallback decodeCallback) { this.decodeCallback = decodeCallback; }
    public ErrorCallback getErrorCallback() { return errorCallback; }
    public void setErrorCallback(ErrorCallback errorCallback) { this.errorCallback = errorCallback; }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void startPreview() {
        previewActive = true;
        final List<File> frames = new ArrayList<>();
        String setting = System.getProperty(FRAMES_PROPERTY, "");
        for (String path : setting.split(File.pathSeparator)) {
            if (!path.isEmpty()) frames.add(new File(path));
        }
        Thread decoder = new Thread(() -> {
            for (File frame : frames) {
                if (!previewActive || scanMode == ScanMode.PREVIEW) return;
                try {
                    Result result = decode(frame);
                    if (result != null && decodeCallback != null) {
                        decodeCallback.onDecoded(result);
                        if (scanMode == ScanMode.SINGLE) {
                            previewActive = false;
                            return;
                        }
                    }
                } catch (IOException e) {
                    if (errorCallback != null) errorCallback.onError(e);
                }
            }
        }, "CodeScanner");
        decoder.setDaemon(true);
        decoder.start();
    }

    /**
     * Stopping and releasing only clear the flag that the decoder thread checks before each frame,
     * while the library stops the camera preview and, on release, frees the camera.
     */
    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
    }

    private Result decode(File frame) throws IOException {
        Bitmap bitmap;
        // Read through a stream: decodeFile's descriptor handling is refused on Java 17 hosts.
        try (java.io.InputStream in = new java.io.FileInputStream(frame)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Cannot read the frame " + frame);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return null;
        }
    }
}
