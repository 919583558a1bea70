package editor.fields.image;

import Jc.N_2;

import ab.Unit;

import app.util.CommonUtils;

import com.elvotia.air.core.entities.SubmissionItemFile;
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity;
import com.elvotia.air.editor.fields.data.image.ImagePreviewBindContinuation;

import nb.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the updated item file on the adapter, closes the preview when no items remain, then
 * rebinds position.
 */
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
        // Replaced before the check and the launch, so the rebind sees the new file.
        itemAdapter.itemFile = newItem;

        boolean isEmpty = itemAdapter.items.isEmpty();
        ImagePreviewActivity theActivity = this.activity;
        if (isEmpty) {
            // finish() does not return from here. The rebind below is still launched.
            theActivity.finish();
        }

        androidx.lifecycle.LifecycleCoroutineScope viewModelScope = CommonUtils.getViewModelScope(theActivity);
        Qc.c_2 dispatcher = N_2.a;
        // The rebind runs in the activity's view model scope through ImagePreviewBindContinuation.
        Jc.f_2.b(viewModelScope, Oc.p_2.a, new ImagePreviewBindContinuation(itemAdapter, this.position, null), 2);

        return Unit.INSTANCE;
    }
}
