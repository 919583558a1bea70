package editor.fields.image;

import ab.Unit;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvotia.air.editor.R$color;
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity;

import app.editor.databinding.DetailRowBinding;
import app.ui.icons.IconFactory;

import g4.FontAwesome;

import ga.Picasso;
import ga.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

import nb.Function1;

/**
 * Binds one preview page: pencil action, copy action and the thumbnail for uri.
 */
public final class PreviewItemBinder implements Function1 {

    public final DetailRowBinding binding;
    public final ImagePreviewActivity.ItemAdapter adapter;
    public final ImagePreviewActivity activity;
    public final int position;
    public final View itemView;

    public PreviewItemBinder(DetailRowBinding binding, View itemView, ImagePreviewActivity.ItemAdapter adapter, ImagePreviewActivity activity, int position) {
        this.binding = binding;
        this.itemView = itemView;
        this.adapter = adapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke(Object p0) {
        Uri uri = (Uri) p0;
        Intrinsics.checkNotNullParameter(uri, "uri");

        DetailRowBinding binding = this.binding;

        AppCompatTextView valueView = binding.valueView;

        Context vContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(vContext, "getContext(...)");

        FontAwesome.Icon pencilIcon = FontAwesome.Icon.faw_pencil_square_o;

        int flags = 20;
        int color = R$color.white;

        D8.f_2 pencilDrawable = IconFactory.createIcon(vContext, pencilIcon, null, Integer.valueOf(color), 0, flags);

        // setCompoundDrawables uses the bounds already set on the drawable, unlike the
        // WithIntrinsicBounds variant used in the picker.
        valueView.setCompoundDrawables(pencilDrawable, null, null, null);

        valueView.setOnClickListener(
                new FileSelectClickListener(this.activity, uri, this.adapter, this.position));

        Context cContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(cContext, "getContext(...)");

        FontAwesome.Icon filesIcon = FontAwesome.Icon.faw_files_o;

        int flags2 = 20;
        int color2 = R$color.white;

        D8.f_2 clipDrawable = IconFactory.createIcon(cContext, filesIcon, null, Integer.valueOf(color2), 0, flags2);

        AppCompatTextView labelView = binding.labelView;
        labelView.setCompoundDrawables(clipDrawable, null, null, null);

        labelView.setOnClickListener(
                new BuildSubmissionContinuation(this.activity, uri, this.adapter, this.position));

        int currentCount = this.adapter.itemFile.getCurrentItemCount();
        // The copy action is hidden once the count reaches maxItems. For example, a max of 5 with
        // 5 items gives 8 (GONE). The pencil stays visible.
        int visibility = currentCount >= this.activity.maxItems ? 8 : 0;
        labelView.setVisibility(visibility);

        ImagePreviewActivity.ItemAdapter adapter = this.adapter;
        Picasso picasso = adapter.picasso;

        RequestCreator creator = new RequestCreator(picasso, uri);

        // sizeVal is read from the adapter's lazy, so every page uses the same size.
        int sizeVal = ((Number) adapter.sizeLazy.getValue()).intValue();
        creator.d(new Za.a_2(sizeVal));
        creator.b(binding.iconView);

        return Unit.INSTANCE;
    }
}
