/*
 * Finishes binding one preview row once its image uri is known. The pencil on valueView reopens
 * the image for drawing in place, the copy icon on labelView starts a drawing saved as a new
 * image, and Picasso loads the thumbnail with rounded corners into iconView. The copy action is
 * offered only while the file holds fewer images than the activity's limit.
 */
package editor.fields.image;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity;

import app.editor.databinding.DetailRowBinding;
import app.ui.icons.IconFactory;

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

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

        FontAwesome.Icon pencilIcon = FontAwesome.Icon.faw_edit;

        int flags = 20;
        int color = R.color.white;

        IconicsDrawable pencilDrawable = IconFactory.createIcon(vContext, pencilIcon, null, Integer.valueOf(color), 0, flags);

        // setCompoundDrawables uses each drawable's current bounds, unlike the WithIntrinsicBounds
        // variant; the listener below edits in place with copyOrNot false.
        valueView.setCompoundDrawables(pencilDrawable, null, null, null);

        valueView.setOnClickListener(
                new FileSelectClickListener(this.activity, uri, this.adapter, this.position));

        Context cContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(cContext, "getContext(...)");

        FontAwesome.Icon filesIcon = FontAwesome.Icon.faw_copy;

        int flags2 = 20;
        int color2 = R.color.white;

        IconicsDrawable clipDrawable = IconFactory.createIcon(cContext, filesIcon, null, Integer.valueOf(color2), 0, flags2);

        AppCompatTextView labelView = binding.labelView;
        // The click below reads the extension at tap time and passes copyOrNot true, which in
        // ImageDrawingContract writes to a new camera image uri.
        labelView.setCompoundDrawables(clipDrawable, null, null, null);

        labelView.setOnClickListener(
                v -> this.activity.getDrawingLauncher().launch(new CopyableUri(uri, true, this.adapter.getFileData().get(this.position).getFileExtension())));

        // The count is read once at bind time, so the copy icon's visibility changes only when the
        // row is bound again.
        int currentCount = this.adapter.getItemFile().getCurrentItemCount();
        // The copy action is hidden once the count reaches maxItems. For example, a max of 5 with
        // 5 items gives GONE. The pencil stays visible.
        int visibility = currentCount >= this.activity.getMaxImages() ? View.GONE : View.VISIBLE;
        labelView.setVisibility(visibility);

        ImagePreviewActivity.ItemAdapter adapter = this.adapter;
        Picasso picasso = adapter.getPicasso();

        RequestCreator creator = picasso.load(uri);

        // sizeLazy gives the corner radius, and the second argument 0 is the margin of
        // RoundedCornersTransformation.
        int sizeVal = ((Number) adapter.sizeLazy.getValue()).intValue();
        creator.transform(new jp.wasabeef.picasso.transformations.RoundedCornersTransformation(sizeVal, 0));
        // Picasso cancels any earlier request into the same iconView, so a recycled row does not
        // show a stale image.
        creator.into(binding.iconView);

        return Unit.INSTANCE;
    }
}
