package app.editor.listitem;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.StateKt;
import app.search.fields.CallbackDispatcher;
import app.text.fonts.FontGlyph;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row view for the list-item picker. It uses the item_list_selection layout.
 */
public final class SelectionListItemView extends BaseListItemView {
    public final ListItemBinder bindAction;
    public final ObservableField<FontGlyph> icon;
    public final ListItem listItem4;
    public final int layoutRes;
    public final String searchText;
    public final ObservableBoolean selected;
    public final ObservableField<String> title;
    public final ObservableBoolean expandable;

    public SelectionListItemView(ListItem listItem, boolean expandable, String searchText, boolean showError, ListItemBinder listItemBinder, Context context) {
        super(listItem, showError, context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listItem4 = listItem;
        this.searchText = searchText;
        this.bindAction = listItemBinder;
        this.layoutRes = R.layout.item_list_selection;
        // icon, selected and title start empty or false and are filled in after construction.
        this.icon = new ObservableField<>();
        ObservableBoolean observableBoolean = new ObservableBoolean();
        this.selected = observableBoolean;
        this.title = new ObservableField<>();
        this.expandable = new ObservableBoolean(expandable);
        // The observer is registered in the constructor, so every later change to selected reaches
        // the callback. The first value set is included.
        CallbackDispatcher callback = new CallbackDispatcher(13, this);
        StateKt.observe(observableBoolean, callback);
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
