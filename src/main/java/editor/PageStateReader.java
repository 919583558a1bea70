/*
 * Two static helpers: one builds PackageInfoFlags with no flags set, and the other reads the saved
 * current Page from a Bundle under a fixed key, returning null when that key is absent.
 */
package editor;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.elvotia.air.core.entities.Page;

public final class PageStateReader {
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object getCurrentPageState(Bundle bundle) {
        return bundle.getParcelable("CURRENT_PAGE_STATE_KEY", Page.class);
    }
}
