package app.dispatch;

// Typed parcelable reads from bundles: location data, drawing URI and a plain URI.
public final class ParcelableReaders {

    /**
     * Reads back the value ListStateSaver stores under this key when a location result arrives.
     */
    public static Object getLocationData(android.os.Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("LOCATION_DATA_STATE_KEY", app.editor.location2.LocationFieldData.class);
    }

    public static Object getImageDrawingUri(android.os.Bundle args) {
        return args.getParcelable("IMAGE_DRAWING_FULL_URI_EXTRA", editor.fields.image.CopyableUri.class);
    }

    public static Object getUriExtra(android.os.Bundle args) {
        return args.getParcelable("URI_EXTRA", android.net.Uri.class);
    }
}
