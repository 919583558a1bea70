/*
 * Calls only APIs added in Android 13: the long-based ApplicationInfoFlags wrapper around
 * GET_META_DATA, and class-typed getParcelable reads that return null when the saved state lacks
 * the key.
 */
package app.dispatch;

// Version-specific framework calls: application-info flags and typed parcelable reads from saved state.
public final class SavedStateReaders {

    public static android.content.pm.PackageManager.ApplicationInfoFlags metaDataFlags() {
        return android.content.pm.PackageManager.ApplicationInfoFlags.of(android.content.pm.PackageManager.GET_META_DATA);
    }

    public static Object getFileUriState(android.os.Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("FILE_URI_STATE_KEY", android.net.Uri.class);
    }

    public static Object getCurrentFilter(android.os.Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("currentFilter", com.elvotia.air.core.entities.SubmissionFilter.class);
    }
}
