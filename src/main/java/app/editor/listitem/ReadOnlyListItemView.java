/*
 * Read-only row for a list item, bound to item_list_read_only. It adds only a click callback to
 * what the base keeps; onClick is not null-checked, so the binding must tolerate null.
 */
package app.editor.listitem;

import android.content.Context;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyListItemView extends BaseListItemView {
    public final Function0<Unit> onClick;
    public final int layoutRes;
    public final ListItem listItem5;

    public ReadOnlyListItemView(ListItem item, boolean showError, Context context, Function0<Unit> function0) {
        super(item, showError, context);
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(context, "context");
        this.listItem5 = item;
        this.onClick = function0;
        this.layoutRes = R.layout.item_list_read_only;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
