/*
 * Each method reads one parcelable under a fixed key through the class-typed getParcelable and
 * getParcelableExtra overloads added in Android 13, which return null when the key is absent.
 */
package app.dispatch;

// Typed parcelable reads from intents and bundles.
public final class ExtrasReaders {

    public static Object getRelation(android.os.Bundle args) {
        return args.getParcelable("RELATION", com.elvotia.air.core.entities.RelationConfig.class);
    }

    public static Object getImageUriState(android.os.Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("IMAGE_URI_STATE_KEY", android.net.Uri.class);
    }

    public static Object getSubmissionItem(android.content.Intent intent) {
        return intent.getParcelableExtra("SUBMISSION_ITEM_KEY", com.elvotia.air.core.entities.SubmissionItemString.class);
    }
}
