package app.submission.ui;

import I5.T8_2;
import com.elvotia.air.editor.R;

import android.content.Context;

import app.data.local.ServiceProvider;

/**
 * Header item using the view_group_empty layout. Its only data is emptyView.
 */
public final class GroupEmptyItem extends BaseGroupItem {
    public final kotlin.Lazy emptyView = T8_2.L(new ServiceProvider(3, this));

    public GroupEmptyItem(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int A() {
        return R.layout.view_group_empty;
    }
}
