/*
 * Row in the list picker, bound to item_list_selection. It holds observable icon, title, selected
 * and expandable state for data binding, plus the search text and a ListItemBinder that handles
 * taps. A callback on selected sets the icon to the FontAwesome angle-right glyph whenever the
 * flag turns true.
 */
package app.editor.listitem;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.StateKt;
import app.text.fonts.FontGlyph;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionListItemView extends BaseListItemView {
    /**
     * When the row is tapped, the binder reads this row's selected and expandable flags.
     */
    public final ListItemBinder bindAction;
    public final ObservableField<com.mikepenz.iconics.typeface.IIcon> icon;
    public final ListItem listItem4;
    public final int layoutRes;
    public final String searchText;
    /**
     * Starts false; the callback registered below reacts to later changes.
     */
    public final ObservableBoolean selected;
    public final ObservableField<String> title;
    /**
     * Set once from the constructor argument; ListItemBinder forwards it with selection changes.
     */
    public final ObservableBoolean expandable;

    public SelectionListItemView(ListItem listItem, boolean expandable, String searchText, boolean showError, ListItemBinder listItemBinder, Context context) {
        super(listItem, showError, context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listItem4 = listItem;
        this.searchText = searchText;
        this.bindAction = listItemBinder;
        this.layoutRes = R.layout.item_list_selection;
        this.icon = new ObservableField<>();
        ObservableBoolean observableBoolean = new ObservableBoolean();
        this.selected = observableBoolean;
        this.title = new ObservableField<>();
        this.expandable = new ObservableBoolean(expandable);
        // Only a true flag touches the icon; setting the flag back to false leaves the icon
        // unchanged, because this callback never clears it.
        StateKt.addCallback(observableBoolean, flag -> {
            // An item that can be opened shows the arrow icon.
            if (flag != null && flag.get()) this.icon.set(FontAwesome.Icon.faw_angle_right);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
