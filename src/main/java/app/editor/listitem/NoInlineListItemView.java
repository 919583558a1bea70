/*
 * Row for a list item shown without inline editing, bound to the item_list_no_inline layout.
 * Besides the item, it carries the editable flag and error text from its caller and two optional
 * actions: a list-update callback stored as selectionHandler and a ListItemAction click handler.
 */
package app.editor.listitem;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.functions.Function0;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoInlineListItemView extends BaseListItemView {
    public final ListItemAction clickHandler;
    /**
     * The caller's ObservableBoolean is stored as is, so every row built with the same instance
     * follows one toggle.
     */
    public final ObservableBoolean editable;
    public final ObservableField<String> errorText;
    public final ListItem listItem3;
    public final int layoutRes;
    public final Function0<kotlin.Unit> selectionHandler;

    public NoInlineListItemView(ListItem item, ObservableBoolean editable, ObservableField<String> errorText, boolean showError, Context context, Function0<kotlin.Unit> listUpdateAction, ListItemAction clickHandler) {
        super(item, showError, context);
        // The base constructor has already checked item by this point, because super runs first.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(editable, "editable");
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Intrinsics.checkNotNullParameter(context, "context");
        this.listItem3 = item;
        this.editable = editable;
        this.errorText = errorText;
        // Neither action is null-checked, so bindings must allow for either being null.
        this.selectionHandler = listUpdateAction;
        this.clickHandler = clickHandler;
        this.layoutRes = R.layout.item_list_no_inline;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
