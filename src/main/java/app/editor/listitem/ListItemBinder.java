/*
 * Tap handler for a selection row that routes the tap to one of three
 * ListItemPickerFragment.Listener callbacks. It reads the row's selected and expandable flags and
 * the adapter's view model state (level, maxLevel, multiSelect). From these it picks one action:
 * open the item, change its selection, or change its expanded state. Nothing is called when
 * listener is null, and the result is always Unit.
 */
package app.editor.listitem;

import app.ui.StateKt;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerFragment;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;
import com.elvotia.air.editor.fields.data.lists.ListSelectionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemBinder implements Function1 {
    /**
     * Passed unchanged to onItemExpandedChanged; it is fixed when the binder is built, not read
     * from the row.
     */
    public final boolean expanded;
    public final ListItem item;
    public final ListItemPickerFragment.Listener listener;
    public final ListSelectionAdapter adapter;

    public ListItemBinder(ListSelectionAdapter listSelectionAdapter, ListItemPickerFragment.Listener listener, ListItem listItem, boolean expanded) {
        this.adapter = listSelectionAdapter;
        this.listener = listener;
        this.item = listItem;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SelectionListItemView; any other type fails the cast, and null
        // fails the check after it.
        SelectionListItemView selectionListItemView = (SelectionListItemView) obj;
        Intrinsics.checkNotNullParameter(selectionListItemView, "bindItem");
        boolean isSelected = StateKt.getFlag(selectionListItemView.selected);
        ListItem listItem = this.item;
        ListSelectionAdapter listSelectionAdapter = this.adapter;
        ListItemPickerFragment.Listener listener = this.listener;
        ListItemPickerViewModel viewModel;
        // Drill-in case: with the row selected and level below maxLevel, for example level 1 of
        // maxLevel 3, the listener gets onItemClicked. At level 3 of 3 the same tap falls through
        // to the branches below. viewModel is read only when isSelected is true.
        if (isSelected && (viewModel = listSelectionAdapter.viewModel).level < viewModel.maxLevel) {
            if (listener != null) {
                listener.onItemClicked(listItem);
            }
        } else if (listSelectionAdapter.viewModel.multiSelect && !selectionListItemView.selected.get()) {
            if (listener != null) {
                listener.onItemSelectionChanged(listItem, StateKt.getFlag(selectionListItemView.expandable));
            }
        } else if (listener != null) {
            listener.onItemExpandedChanged(listItem, this.expanded);
        }
        return Unit.INSTANCE;
    }
}
