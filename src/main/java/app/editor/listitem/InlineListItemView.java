/*
 * Row for an item edited inline, bound to the item_list_inline layout. It keeps the item, a shared
 * error-text field, an optional InlineListCheckCallback and an editable flag for data binding; the
 * base constructor checks listItem for null and stores showError.
 */
package app.editor.listitem;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.R;

import editor.submissions.table.InlineListCheckCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InlineListItemView extends BaseListItemView {
    public final InlineListCheckCallback itemCallback;
    public final ObservableBoolean editable;
    public final ListItem listItem2;
    public final ObservableField<String> errorText;
    public final int layoutRes;

    public InlineListItemView(ListItem listItem, boolean editable, ObservableField<String> errorText, boolean showError, InlineListCheckCallback itemCallback, Context context) {
        super(listItem, showError, context);
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Intrinsics.checkNotNullParameter(context, "context");
        this.listItem2 = listItem;
        this.errorText = errorText;
        // itemCallback is not null-checked and may be absent.
        this.itemCallback = itemCallback;
        this.layoutRes = R.layout.item_list_inline;
        // The plain boolean is wrapped in a fresh ObservableBoolean so that bound views update
        // when the flag is set later.
        this.editable = new ObservableBoolean(editable);
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
