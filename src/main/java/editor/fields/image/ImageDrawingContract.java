/*
 * Activity result contract for ImageDrawingActivity. createIntent turns a CopyableUri into an
 * intent that carries the image as its data plus output extras, and parseResult pulls a
 * CopyableUri back out of the result. copyOrNot decides whether the drawing writes to a new file
 * from the file proxy or back over the input.
 */
package editor.fields.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.dispatch.ParcelableReaders;
import app.fields.file.SubmissionFileProxy;

import com.elvotia.air.imageDrawing.ImageDrawingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDrawingContract extends androidx.activity.result.contract.ActivityResultContract {
    public final SubmissionFileProxy fileProxy;

    public ImageDrawingContract(SubmissionFileProxy fileProxy) {
        Intrinsics.checkNotNullParameter(fileProxy, "fileProxy");
        this.fileProxy = fileProxy;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        CopyableUri copyableUri = (CopyableUri) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(copyableUri, "input");

        Intent intent = new Intent(context, ImageDrawingActivity.class);
        Uri uri = copyableUri.uri;
        intent.setDataAndType(uri, "image/*");

        boolean copyOrNot = copyableUri.copyOrNot;
        // true asks fileProxy for a fresh camera image uri, and false reuses the input uri as the
        // target.
        Uri outputUri = copyOrNot ? this.fileProxy.getCreateCameraImageUri() : uri;

        intent.putExtra("IMAGE_DRAWING_OUTPUT_URI_EXTRA", outputUri);
        // Throws if fileProxy gave a null uri, since CopyableUri needs one.
        Intrinsics.checkNotNullParameter(outputUri, "uri");
        CopyableUri outputCopyableUri = new CopyableUri(outputUri, copyOrNot, copyableUri.fileExtension);
        // The full extra keeps the input's flag and extension but points at the output uri.
        intent.putExtra("IMAGE_DRAWING_FULL_URI_EXTRA", outputCopyableUri);
        // setFlags replaces any flags already on the
        // intent.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        CopyableUri copyablePreBinding = null;

        // A cancel, a null intent or missing extras all yield null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // From Android 13 the read goes through ParcelableReaders; earlier versions use
                // the untyped getParcelable and drop anything that is not a CopyableUri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    copyablePreBinding = (CopyableUri) (Parcelable) ParcelableReaders.getImageDrawingUri(bundle);
                } else {
                    Parcelable parcelable = bundle.getParcelable("IMAGE_DRAWING_FULL_URI_EXTRA");
                    copyablePreBinding = parcelable instanceof CopyableUri ? (CopyableUri) parcelable : null;
                }
            }
        }
        return copyablePreBinding;
    }
}
