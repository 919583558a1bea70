/*
 * Describes a "see more" or "see all" button row for a count of hidden items. It holds a click
 * callback and a label text that is built lazily from string resources. Equality, hashing and
 * toString cover the four constructor values.
 */
package app.editor.fields;

import android.content.Context;

import app.editor.databinding.BindableItem;
import app.proto.ViewUtils;

import com.elvotia.air.editor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SeeMoreButtonItem extends BindableItem {
    public final int hiddenItemCount;
    public final Context mContext;
    public final boolean seeAll;
    public final Function0<Unit> onClick;

    public final int layoutId;

    /**
     * Computed on first read and then reused. seeAll picks the see-all or the see-more string, and
     * either format receives hiddenItemCount as its argument.
     */
    public final kotlin.Lazy lazyState;

    public SeeMoreButtonItem(int hiddenItemCount, Context context, boolean seeAll, Function0<Unit> onClick) {
        super(context);
        this.hiddenItemCount = hiddenItemCount;
        this.mContext = context;
        this.seeAll = seeAll;
        this.onClick = onClick;
        layoutId = R.layout.view_item_see_more_button;
        lazyState = ViewUtils.createUnsafeLazy(() -> {
                String text = seeAll ?
                        context.getResources().getString(R.string.field_see_all_text_button, hiddenItemCount) :
                        context.getResources().getString(R.string.field_see_more_text_button, hiddenItemCount);
                Intrinsics.checkNotNull(text);
                return text;
        });
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeeMoreButtonItem)) {
            return false;
        }
        SeeMoreButtonItem seeMoreButtonItem = (SeeMoreButtonItem) other;
        // layoutId and lazyState are left out because both follow from the compared fields.
        // onClick is compared with its own equals, which for a lambda without an override means
        // identity.
        if (this.hiddenItemCount != seeMoreButtonItem.hiddenItemCount || !Intrinsics.areEqual(this.mContext, seeMoreButtonItem.mContext) || this.seeAll != seeMoreButtonItem.seeAll || !Intrinsics.areEqual(this.onClick, seeMoreButtonItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31, using Boolean's 1231/1237 hashes for seeAll. For
        // example, a count of 2 with seeAll true gives ((ctxHash + 62) * 31 + 1231) * 31 +
        // onClickHash.
        int i = this.hiddenItemCount * 31;
        int i1 = ((this.mContext.hashCode() + i) * 31 + (this.seeAll ? 1231 : 1237)) * 31;
        return this.onClick.hashCode() + i1;
    }

    @Override
    public String toString() {
        return "SeeMoreButtonItem(hiddenItemCount=" + this.hiddenItemCount + ", mContext=" + this.mContext + ", seeAll=" + this.seeAll + ", onClick=" + this.onClick + ")";
    }
}
