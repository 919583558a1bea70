/*
 * Static helpers that each pass their arguments straight to one platform call with a fixed key,
 * class or priority. The class-typed getParcelable and getParcelableArrayExtra overloads and
 * OnBackInvokedDispatcher need API level 33 or higher.
 */
package editor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.window.OnBackInvokedDispatcher;

import j.p_2;

public final class BundleIntentUtils {
    public static Object getRecyclerPositionState(Bundle bundle) {
        return bundle.getParcelable("RECYCLER_POSITION_STATE_KEY", Parcelable.class);
    }

    public static void requirePackageInfo(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags)
            throws PackageManager.NameNotFoundException {
        // The returned info is dropped, so the call only checks that the package exists and throws
        // NameNotFoundException when it does not.
        packageManager.getPackageInfo(str, packageInfoFlags);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, p_2 callback) {
        // Registers with a fixed priority of 1000000; callbacks with higher priority receive back
        // events before lower ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object[] getNdefMessages(Intent intent) {
        return intent.getParcelableArrayExtra("android.nfc.extra.NDEF_MESSAGES", Parcelable.class);
    }

    public static Object getImageDrawingOutputUri(Bundle bundle) {
        return bundle.getParcelable("IMAGE_DRAWING_OUTPUT_URI_EXTRA", Uri.class);
    }
}
