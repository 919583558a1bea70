/*
 * Decides whether the device counts as supported from package-manager feature flags. The flags are
 * stored in public static fields, so the watch lookup happens once per process and the cn.google
 * lookup happens at most once.
 */
package app.system.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {
    @TargetApi(26)
    public static boolean isGoogleSupported(Context context) {
        PackageManager pm = context.getPackageManager();

        // Feature lookups are cached in the static fields across calls
        boolean isWatch = true;
        if (watchFeature == null) {
            if (!pm.hasSystemFeature("android.hardware.type.watch")) {
                isWatch = false;
            }

            watchFeature = isWatch;
        }
        // A watch on API below 24 returns true before the cn.google flag is ever read, so
        // cnGoogleFeature can stay null after a call.
        if (watchFeature.booleanValue() && Build.VERSION.SDK_INT < 24) {
            return true;
        }
        if (cnGoogleFeature == null) {
            cnGoogleFeature = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
        }
        // Otherwise the result is true only with the cn.google feature, and it is also false when
        // ResolveFileContinuation.isSupported() holds on API below 30.
        if (!cnGoogleFeature.booleanValue() || (ResolveFileContinuation.isSupported() && Build.VERSION.SDK_INT < 30)) {
            return false;
        }
        return true;
    }

    public static Boolean watchFeature = null;
    public static Boolean cnGoogleFeature = null;
    public static Boolean otherFeature = null;
    public static Boolean extraFeature = null;
}
