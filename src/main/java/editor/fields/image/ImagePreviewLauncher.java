/*
 * Given a Context, opens ImagePreviewActivity for one file with a shared-element transition from
 * the tapped thumbnail, and routes its result to the stored listener through the params'
 * ActivityIntentHelper. All inputs are captured at construction; invoke only assembles the intent,
 * the animation options and the start call.
 */
package editor.fields.image;

import kotlin.Unit;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.elvotia.air.core.entities.SubmissionItemFile;
import com.elvotia.air.editor.fields.data.image.ImageFieldParams;
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity;

import app.session.ActivityIntentHelper;
import app.session.ActivityResultListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewLauncher implements Function1 {
    public final int maxItems;
    public final String label;
    public final SubmissionItemFile file;
    public final ImageFieldParams item;
    public final ActivityResultListener listener;
    public final ImageView imageView;
    public final String fileUuid;
    public final boolean copyOrNot;

    public ImagePreviewLauncher(String label, String fileUuid, SubmissionItemFile file, boolean copyOrNot, int maxItems, ImageFieldParams item, ImageView imageView, ActivityResultListener listener) {
        this.label = label;
        this.fileUuid = fileUuid;
        this.file = file;
        this.copyOrNot = copyOrNot;
        this.maxItems = maxItems;
        this.item = item;
        this.imageView = imageView;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        String label = this.label;
        boolean copyOrNot = this.copyOrNot;
        String fileUuid = this.fileUuid;
        int maxItems = this.maxItems;
        SubmissionItemFile file = this.file;

        // The intent carries the label, uuid, file, copy flag and limit for the preview screen.
        Intent intent = ImagePreviewActivity.IntentFactory.INSTANCE.newIntent(context, label, fileUuid, file, copyOrNot, maxItems);
        // The transition name must match the one the preview activity gives its shared image view,
        // or no shared-element animation plays.
        Pair<View, String> pair = new Pair<>(this.imageView, "activity_image_preview_transition");
        ImageFieldParams item = this.item;
        ActivityIntentHelper activityIntentHelper = item.imageRepository;
        // getClass() throws NullPointerException if imageRepository is null, before any start is
        // attempted.
        activityIntentHelper.getClass();
        ActivityResultListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Fragment activityOrNull = activityIntentHelper.activity();

        // requireActivity throws if the fragment from activity() is not attached; a null fragment
        // passes a null activity on.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activityOrNull != null ? activityOrNull.requireActivity() : null, pair);
        Bundle bundle = options.toBundle();
        // 673 is the request code under which the result reaches listener.
        activityIntentHelper.startForResult(intent, 673, bundle, listener);
        return Unit.INSTANCE;
    }
}
