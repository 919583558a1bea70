/*
 * RecyclerView adapter that shows a list of ListItem rows from a ListItemPickerViewModel. Each
 * bind wraps the item in a SelectionListItemView and hands that view to the row's data binding.
 * The view also carries the item's selected state, taken from the view model's selected ids, a
 * child count taken from the view model's ancestor list, and a ListItemBinder built with the
 * picker listener. setSelectedItem replaces the rows and redraws them all.
 */
package com.elvotia.air.editor.fields.data.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.listitem.ListItemAfterBindCoroutine;
import app.editor.listitem.ListItemBinder;
import app.editor.listitem.SelectionListItemView;


import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.R;

import java.util.List;


public final class ListSelectionAdapter extends RecyclerView.Adapter<ListSelectionAdapter.ListSelectionViewHolder> {
    public final class ListSelectionViewHolder extends RecyclerView.ViewHolder {
        public final androidx.databinding.ViewDataBinding binding;

        public ListSelectionViewHolder(androidx.databinding.ViewDataBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    /**
     * Starts empty, so getItemCount is 0 until setSelectedItem supplies a list.
     */
    public List<ListItem> items = kotlin.collections.CollectionsKt.emptyList();

    public final ListItemPickerFragment.Listener listener;
    public final Context context;
    public boolean selectable;
    public final ListItemPickerViewModel viewModel;

    public ListSelectionAdapter(boolean selectable, ListItemPickerFragment.Listener listener, ListItemPickerViewModel viewModel, Context context) {
        this.selectable = selectable;
        this.listener = listener;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ListSelectionViewHolder holder, int position) {
        ListSelectionViewHolder holder2 = holder;
        ListItem item = this.items.get(position);
        // Number of entries per list id, shown next to the item
        int childCount = java.util.Collections.frequency(this.viewModel.getChildCounter().getAncestors(), Long.valueOf(item.getListId()));
        // A count of zero gives an empty string, so no number shows; with ancestors [3, 3, 7] and
        // list id 3, the text is "2".
        String childCountText = childCount != 0 ? String.valueOf(childCount) : "";
        // The selected flag is read from the same selected-id set for both the view and the
        // binder, so both see the state as it was at this bind.
        SelectionListItemView itemView = new SelectionListItemView(item, this.viewModel.getSelectedIds().contains(item.getListId()), childCountText, this.selectable, new ListItemBinder(this, this.listener, item, this.viewModel.getSelectedIds().contains(item.getListId())), this.context);
        // A new coroutine starts in the view model's scope on every bind, so it is tied to the
        // view model's life and not to the holder; a holder that is recycled and bound again
        // starts another one.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ListItemAfterBindCoroutine(itemView, this.viewModel, item).run(continuation));
        androidx.databinding.ViewDataBinding viewBinding = holder2.binding;
        viewBinding.setVariable(com.elvotia.air.editor.BR.item, itemView);
        // Applies the new item to the views at once, so a recycled row does not briefly show its
        // previous item until the next frame.
        viewBinding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ListSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        androidx.databinding.ViewDataBinding viewBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_list_selection, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
        return new ListSelectionViewHolder(viewBinding);
    }

    /** Shows the given items (the level's list). */
    public void setSelectedItem(List<ListItem> items) {
        // The given list is kept as it is, so getItemCount and onBindViewHolder read that same
        // list object.
        this.items = items;
        // Every row is rebound, because no finer change information is available.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
