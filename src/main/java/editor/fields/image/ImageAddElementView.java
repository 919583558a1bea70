package editor.fields.image;

import android.content.Context;

import com.elvotia.air.editor.R;

import app.editor.databinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Placeholder row for adding an image. editable is null-checked but not stored.
 */
public final class ImageAddElementView extends BindableItem {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> itemListener;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> addListener;
    public final int imageVisibility;
    public final int textVisibility;
    public final int visibility;
    public final int placeholderLayout;

    public ImageAddElementView(androidx.databinding.ObservableBoolean editable, boolean showImage, kotlin.jvm.functions.Function0<kotlin.Unit> itemListener, boolean showText, kotlin.jvm.functions.Function0<kotlin.Unit> addListener, Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(editable, "editable");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.itemListener = itemListener;
        this.addListener = addListener;
        this.placeholderLayout = R.layout.view_field_image_add_element_placeholder;
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.imageVisibility = showImage ? 0 : 8;
        this.textVisibility = showText ? 0 : 8;
        // Visible only when both image and text are shown. For example, showImage true with
        // showText false gives 8.
        this.visibility = (this.imageVisibility == 0 && this.textVisibility == 0) ? 0 : 8;
    }

    @Override
    public int getLayoutRes() {
        return this.placeholderLayout;
    }
}
