/*
 * Works as a one-argument callback that ignores its argument and acts only on the restorer, field
 * name and URI captured at construction, then returns Unit.
 */
package app.dispatch;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stores the field name and target image URI in the restorer's bundle, then launches the image capture.
public final class ImageStateSaver implements Function1 {

    public final FieldStateRestorer state;
    public final String fieldName;
    public final Uri imageUri;

    public ImageStateSaver(FieldStateRestorer state, String fieldName, Uri imageUri) {
        this.state = state;
        this.fieldName = fieldName;
        this.imageUri = imageUri;
    }

    @Override
    public final Object invoke(Object p0) {
        FieldStateRestorer this_ = state;
        android.os.Bundle bundle = this_.state;
        // Both entries are written before the camera is launched, so they are already in the
        // bundle when the capture result comes back.
        bundle.putString("FIELD_NAME_STATE_KEY", fieldName);
        Uri uri = imageUri;
        bundle.putParcelable("IMAGE_URI_STATE_KEY", uri);
        this_.cameraLauncher.launch(uri);
        return Unit.INSTANCE;
    }
}
