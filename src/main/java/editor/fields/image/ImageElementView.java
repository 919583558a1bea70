/*
 * Bindable list item for one stored image, keyed by fileUuid. It carries the image's uri, the
 * Picasso loader, whether it can be removed, and the click and view callbacks used by its layout.
 */
package editor.fields.image;

import android.content.Context;
import android.net.Uri;

import com.elvotia.air.editor.R;

import app.editor.databinding.BindableItem;
import app.editor.fields.Refreshable;

import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

public final class ImageElementView extends BindableItem implements Refreshable {

    public final String fileUuid;
    public final Uri uri;
    public final Picasso picasso;
    public final boolean removable;
    /**
     * viewer forwards the image view and uuid to the owning ImageFieldItem's uploadListener.
     */
    public final ImageLoadFunction viewer;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onFileClick;
    public final int layoutId;

    public ImageElementView(String fileUuid, Uri uri, Picasso picasso, boolean removable, ImageLoadFunction viewer, kotlin.jvm.functions.Function1<String, kotlin.Unit> onFileClick, Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(picasso, "picasso");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.fileUuid = fileUuid;
        this.uri = uri;
        this.picasso = picasso;
        this.removable = removable;
        this.viewer = viewer;
        this.onFileClick = onFileClick;
        this.layoutId = R.layout.view_field_image_element;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public void refresh() {
        // Refreshing reports fileUuid through onFileClick instead of reloading anything itself.
        this.onFileClick.invoke(this.fileUuid);
    }
}
