/*
 * Applies an updated file to the preview adapter and closes the preview once no images remain. It
 * then removes the row at the stored position on the main thread and refreshes the pager.
 */
package editor.fields.image;


import kotlin.Unit;


import com.elvotia.air.core.entities.SubmissionItemFile;
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemUpdateCallback implements Function1 {
    public final int position;
    public final ImagePreviewActivity.ItemAdapter adapter;
    public final ImagePreviewActivity activity;

    public ItemUpdateCallback(ImagePreviewActivity.ItemAdapter adapter, ImagePreviewActivity activity, int position) {
        this.adapter = adapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        SubmissionItemFile newItem = (SubmissionItemFile) obj;
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        ImagePreviewActivity.ItemAdapter itemAdapter = this.adapter;
        itemAdapter.setItemFile(newItem);

        boolean isEmpty = itemAdapter.getFileData().isEmpty();
        ImagePreviewActivity theActivity = this.activity;
        if (isEmpty) {
            // finish() does not return early; the removal below is still scheduled.
            theActivity.finish();
        }

        androidx.lifecycle.LifecycleCoroutineScope viewModelScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(theActivity);
        // Launched in the activity's lifecycle scope on Main, so the block is cancelled if the
        // activity is destroyed before it runs.
        kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            // The removed row leaves the pager and the title counter follows.
            itemAdapter.notifyItemRemoved(this.position);
            theActivity.refreshPager();
            return Unit.INSTANCE;
        });

        return Unit.INSTANCE;
    }
}
