/*
 * Sets layoutInDisplayCutoutMode to 0, the default mode, on the given params in place.
 */
package app.text.compat;

import android.view.WindowManager;

public final class WindowCutout {
    public static void disableCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 0;
    }
}
