/*
 * Selects the item whose a() equals a stored id; SelectionExtension builds one per saved id when
 * restoring selection.
 */
package adapter.selection;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import w8.i_2;

/**
 * Predicate that selects the item with the given identifier.
 */
public final class ItemIdPredicate implements C8.a_2<i_2<? extends RecyclerView.C_2>> {

	public final SelectionExtension extension;
	public final long itemId;

	public ItemIdPredicate(SelectionExtension extension, long itemId) {
		this.extension = extension;
		this.itemId = itemId;
	}

	@Override
	public final boolean b(w8.b_2 lastParentAdapter, i_2 item, int position) {
		k.g(lastParentAdapter, "lastParentAdapter");
		k.g(item, "item");

		// select runs with fireEvent false and considerSelectable true, so an item whose b() is
		// false is left unchanged.
		if (item.a() == itemId) {
			extension.select(lastParentAdapter, item, position, false, true);
			return true;
		}
		return false;
	}

}
