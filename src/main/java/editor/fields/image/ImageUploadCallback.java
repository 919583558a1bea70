/*
 * Tap handler for an image thumbnail. Given the ImageView and file uuid, it opens the preview
 * through ImagePreviewLauncher with the field's label, edit state and image limit, and makes the
 * owning ImageFieldItem the result listener.
 */
package editor.fields.image;

import kotlin.Lazy;
import kotlin.Unit;

import android.widget.ImageView;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItemFile;
import com.elvotia.air.editor.fields.data.image.ImageFieldParams;

import app.session.ActivityIntentHelper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadCallback implements Function2 {
    public final ImageFieldItem owner;
    public final StructureField structureField;

    public ImageUploadCallback(ImageFieldItem itemOwner, StructureField structureField) {
        this.owner = itemOwner;
        this.structureField = structureField;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ImageView imageView = (ImageView) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(str, "fileUuid");

        ImageFieldItem imageField = this.owner;
        Lazy lazy = imageField.imageHelperLazy;
        SubmissionItemFile submissionItemFile = imageField.item;
        boolean helperMissing = false;
        // With no item loaded yet, or no ActivityIntentHelper on the params, the tap does nothing.
        if (submissionItemFile != null) {
            ImageFieldParams imageFieldParams = (ImageFieldParams) lazy.getValue();
            String label = this.structureField.getLabel();
            if (label == null) {
                // A missing label becomes an empty string, so the preview always gets a non-null
                // one.
                label = "";
            }
            // The field's editable state is passed as copyOrNot.
            boolean copyOrNot = imageField.getEditable().get();
            int max = imageField.imageField.getMax();
            // Throws NullPointerException if the lazy gave null params.
            imageFieldParams.getClass();
            ActivityIntentHelper activityIntentHelper = imageFieldParams.imageRepository;
            if (activityIntentHelper == null) {
                helperMissing = true;
            }
            if (!helperMissing) {
                activityIntentHelper.useActivityContext(new ImagePreviewLauncher(label, str, submissionItemFile, copyOrNot, max, imageFieldParams, imageView, this.owner));
            }
        }
        return Unit.INSTANCE;
    }
}
