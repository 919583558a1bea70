/*
 * Click handler that sends one image back to the drawing screen for editing, wrapping its uri with
 * copyOrNot false and the extension of the file at the stored position.
 */
package editor.fields.image;

import android.net.Uri;
import android.view.View;

import com.elvotia.air.core.entities.SubmissionItemFileData;
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity;

public final class FileSelectClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;
    public final Uri uri;
    public final ImagePreviewActivity.ItemAdapter adapter;
    public final int position;

    public FileSelectClickListener(ImagePreviewActivity imagePreviewActivity, Uri uri, ImagePreviewActivity.ItemAdapter itemAdapter, int position) {
        this.activity = imagePreviewActivity;
        this.uri = uri;
        this.adapter = itemAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        androidx.activity.result.ActivityResultLauncher launcher = this.activity.getDrawingLauncher();
        // The position is read at click time, so the adapter's file data must still have an entry
        // there.
        SubmissionItemFileData fileData = this.adapter.getFileData().get(this.position);
        String extension = fileData.getFileExtension();
        // With ImageDrawingContract, false makes the output uri the input uri itself.
        launcher.launch(new CopyableUri(this.uri, false, extension));
    }
}
