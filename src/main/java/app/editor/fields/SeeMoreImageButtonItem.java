/*
 * Describes an image tile that shows "+N" for hidden items. It holds the file identifiers, the
 * Picasso instance and a click callback for the binding. Equality, hashing and toString cover all
 * six constructor values, while layoutId and countLabel are derived from them and left out.
 */
package app.editor.fields;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.editor.databinding.BindableItem;

import com.elvotia.air.editor.R;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

public final class SeeMoreImageButtonItem extends BindableItem {
    public final int hiddenItemCount;
    public final String fileUuid;
    public final Uri fileUri;
    public final Picasso picasso;
    public final Context mContext;
    public final Function0<Unit> onClick;
    public final String countLabel;

    public final int layoutId;

    public SeeMoreImageButtonItem(int hiddenItemCount, String fileUuid, Uri fileUri, Picasso picasso, Context context, Function0<Unit> onClick) {
        super(context);
        this.hiddenItemCount = hiddenItemCount;
        this.fileUuid = fileUuid;
        this.fileUri = fileUri;
        this.picasso = picasso;
        this.mContext = context;
        this.onClick = onClick;
        layoutId = R.layout.view_item_see_more_image_button;
        // Built once from the count, so 5 gives "+5". The count is final, so the label never needs
        // rebuilding.
        countLabel = "+" + hiddenItemCount;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeMoreImageButtonItem)) {
            return false;
        }
        SeeMoreImageButtonItem seeMoreImageButtonItem = (SeeMoreImageButtonItem) obj;
        // The nullable fields go through Intrinsics.areEqual, so two null fileUuid values, or two
        // null fileUri values, count as equal.
        if (this.hiddenItemCount != seeMoreImageButtonItem.hiddenItemCount || !Intrinsics.areEqual(this.fileUuid, seeMoreImageButtonItem.fileUuid) || !Intrinsics.areEqual(this.fileUri, seeMoreImageButtonItem.fileUri) || !Intrinsics.areEqual(this.picasso, seeMoreImageButtonItem.picasso) || !Intrinsics.areEqual(this.mContext, seeMoreImageButtonItem.mContext) || !Intrinsics.areEqual(this.onClick, seeMoreImageButtonItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with factor 31. First a = (uuidHash + count*31)*31
        // + uriHash, then picasso, context and onClick are each added to the running total
        // multiplied by 31. A null fileUuid or fileUri adds 0. picasso, mContext and onClick are
        // dereferenced directly, so a null in any of them throws NullPointerException.
        int i = this.hiddenItemCount * 31;
        String str = this.fileUuid;
        int hashCode = str == null ? 0 : str.hashCode();
        Uri uri = this.fileUri;
        return this.onClick.hashCode() + ((this.mContext.hashCode() + ((this.picasso.hashCode() + ((((hashCode + i) * 31) + (uri != null ? uri.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SeeMoreImageButtonItem(hiddenItemCount=" + this.hiddenItemCount + ", fileUuid=" + this.fileUuid + ", fileUri=" + this.fileUri + ", picasso=" + this.picasso + ", mContext=" + this.mContext + ", onClick=" + this.onClick + ")";
    }
}
