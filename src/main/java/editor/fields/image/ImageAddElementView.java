/*
 * Bindable placeholder item for adding images; it turns the show-image and show-text flags into
 * view visibility constants and holds the two click callbacks for the placeholder layout.
 */
package editor.fields.image;

import android.content.Context;
import android.view.View;

import com.elvotia.air.editor.R;

import app.editor.databinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAddElementView extends BindableItem {
    /**
     * Neither listener is null-checked, so either may be null.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> itemListener;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> addListener;
    public final int imageVisibility;
    public final int textVisibility;
    public final int visibility;
    public final int placeholderLayout;

    public ImageAddElementView(androidx.databinding.ObservableBoolean editable, boolean showImage, kotlin.jvm.functions.Function0<kotlin.Unit> itemListener, boolean showText, kotlin.jvm.functions.Function0<kotlin.Unit> addListener, Context mContext) {
        super(mContext);
        // editable is required to be non-null but is not stored.
        Intrinsics.checkNotNullParameter(editable, "editable");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.itemListener = itemListener;
        this.addListener = addListener;
        this.placeholderLayout = R.layout.view_field_image_add_element_placeholder;
        // Each flag maps to VISIBLE or GONE, never INVISIBLE, so a hidden part takes no layout
        // space.
        this.imageVisibility = showImage ? View.VISIBLE : View.GONE;
        this.textVisibility = showText ? View.VISIBLE : View.GONE;
        // Visible only when both image and text are shown. For example, showImage true with
        // showText false gives View.GONE.
        this.visibility = (this.imageVisibility == View.VISIBLE && this.textVisibility == View.VISIBLE) ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getLayoutRes() {
        return this.placeholderLayout;
    }
}
