/*
 * Group row using the view_group_empty layout, with one spacing size read lazily.
 */
package app.submission.ui;

import kotlin.LazyKt;
import com.elvotia.air.editor.R;

import android.content.Context;


public final class GroupEmptyItem extends BaseGroupItem {
    /**
     * Read from the item's resources on first access and then cached as a pixel size.
     */
    public final kotlin.Lazy emptyView = LazyKt.lazy(() -> this.resources.getDimensionPixelSize(R.dimen.spacing_base));

    public GroupEmptyItem(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.view_group_empty;
    }
}
