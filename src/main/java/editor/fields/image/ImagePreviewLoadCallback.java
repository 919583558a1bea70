/*
 * Runs once the preview items have loaded. It builds a new ItemAdapter over a copy of the list,
 * installs it on the pager, jumps to the page of the starting file and refreshes the pager state.
 * If it runs again on a reload, each run replaces the adapter but the page change callback is
 * registered only once.
 */
package editor.fields.image;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.viewpager2.widget.ViewPager2;

import app.editor.databinding.PagerLayoutBinding;

import com.elvotia.air.core.entities.SubmissionItemFile;
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity;

import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewLoadCallback implements Function1 {
    public final ImagePreviewActivity activity;
    public final boolean copyOrNot;
    public final String initialUuid;

    public ImagePreviewLoadCallback(ImagePreviewActivity activity, boolean copyOrNot, String initialUuid) {
        this.activity = activity;
        this.copyOrNot = copyOrNot;
        this.initialUuid = initialUuid;
    }

    @Override
    public Object invoke(Object obj) {
        List items = (List) obj;
        Intrinsics.checkNotNullParameter(items, "it");

        ImagePreviewActivity ref = this.activity;
        SubmissionItemFile file = ref.itemFile;
        // itemFile is late-initialised on the activity; reading it before it is set throws
        // UninitializedPropertyAccessException.
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemFile");
            throw null;
        }

        List filesList = file.getValue();

        // Copying lets the adapter change its own list without touching the one passed in.
        java.util.ArrayList mutableItems = new java.util.ArrayList(items);

        SubmissionItemFile itemFileRef = ref.itemFile;
        if (itemFileRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemFile");
            throw null;
        }

        ImageViewModel viewModel = (ImageViewModel) ((Lazy) ref.viewModelLazy).getValue();
        Picasso picasso = (Picasso) ((Lazy) ref.imageLoaderLazy).getValue();

        boolean copyOrNot = this.copyOrNot;

        ref.adapter = ref.new ItemAdapter(itemFileRef, mutableItems, copyOrNot, viewModel, picasso);

        Object lazyBinding = ref.bindingLazy;

        ViewPager2 pager = ((PagerLayoutBinding) ((Lazy) lazyBinding).getValue()).pager;

        ImagePreviewActivity.ItemAdapter adapterRef = ref.adapter;
        if (adapterRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // The callback registered on the first load stays for later loads.
        boolean firstLoad = pager.getAdapter() == null;
        // firstLoad is read above, before this call, because afterwards the pager always has an
        // adapter.
        pager.setAdapter(adapterRef);

        ((PagerLayoutBinding) ((Lazy) lazyBinding).getValue()).pager.setCurrentItem(filesList.indexOf(this.initialUuid));

        // Runs after the adapter and current page are set so that it sees the new state; indexOf
        // above gives -1 when initialUuid is not among the file's values.
        ref.refreshPager();

        ViewPager2 pager2 = ((PagerLayoutBinding) ((Lazy) lazyBinding).getValue()).pager;

        // A new callback is built on each run, but only the first is registered.
        ImagePreviewActivity.PageChangeCallback callback = new ImagePreviewActivity.PageChangeCallback(ref);

        // registers the page change callback directly on the pager's callback list
        if (firstLoad) pager2.registerOnPageChangeCallback(callback);

        return Unit.INSTANCE;
    }
}
