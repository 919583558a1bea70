/*
 * Tracks item selection for an adapter. select and deselect set an item through h() and pass its
 * position to fastAdapter.u, and h reacts to clicks. f saves the a() values of items whose j() is
 * true under "bundle_selections" plus a prefix; those items are gathered by a ResultHolder passed
 * to fastAdapter.Y. a restores the saved values through one ItemIdPredicate per value.
 */
package adapter.selection;

import I8.g_2;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import w8.i_2;

/**
 * Extension which handles the single selection of items.
 *
 * @param <Item> the item type
 */
public final class SelectionExtension<Item extends i_2<? extends RecyclerView.C_2>> implements w8.c_2<Item> {

	public static final int SELECTION_TYPE = 0;

	public final w8.a_2<Item> fastAdapter;
	
	/**
	 * Starts false, so h ignores every click until it is set to true.
	 */
	public boolean selectionEnabled;
	
	/**
	 * The constructor sets it true; when false, h ignores clicks on items whose j() is already
	 * true.
	 */
	public boolean allowDeselection;

	static {
		// registers the factory that creates this extension
		SelectionExtensionFactory factory = new SelectionExtensionFactory();
		z8.b_2.a.put(SelectionExtension.class, factory);
	}

	public SelectionExtension(w8.a_2<Item> fastAdapter) {
		super();
		k.g(fastAdapter, "fastAdapter");
		this.fastAdapter = fastAdapter;
		allowDeselection = true;
	}

	@Override
	public final void a(String prefix, Bundle bundle) {
		k.g(prefix, "prefix");
		long[] selections;
		// A null bundle or a missing key leaves the current selection unchanged.
		if (bundle != null && (selections = bundle.getLongArray("bundle_selections".concat(prefix))) != null) {
			for (long selection : selections) {
				ItemIdPredicate predicate = new ItemIdPredicate(this, selection);
				fastAdapter.Y((C8.a_2<Item>) (C8.a_2) predicate, 0, true);
			}
		}
	}

	@Override
	public final void b(List list) {
	}

	@Override
	public final void c(int i1, int i2) {
	}

	@Override
	public final void d(View v, int position, w8.a_2 adapter, i_2 item) {
		k.g(v, "v");
	}

	@Override
	public final void e(View v, MotionEvent event, w8.a_2 adapter, i_2 item) {
		k.g(v, "v");
		k.g(event, "event");
	}

	@Override
	public final void f(String prefix, Bundle bundle) {
		b0.b_2<Item> result = new b0.b_2<>(0);
		ResultHolder selectionPredicate = new ResultHolder(result);
		this.fastAdapter.Y(selectionPredicate, 0, false);

		long[] longs = new long[result.o];
		b0.c_2 iterator = result.new a_2();
		Object item;
		int index = 0;
		while (iterator.hasNext()) {
			item = iterator.next();
			i_2 selectedItem = (i_2) item;
			// These a() values are what ItemIdPredicate matches against when a restores them.
			longs[index++] = selectedItem.a();
		}
		String str = "bundle_selections";
		bundle.putLongArray(str.concat(prefix), longs);
	}

	@Override
	public final void g() {
	}

	@Override
	public final void h(View view, int position, w8.a_2 adapter, i_2 item) {
		k.g(view, "v");
		// Returns early when selection is off, when item.b() is false, or when the item's j() is
		// already true and deselection is not allowed.
		if (!this.selectionEnabled || !item.b() || item.j() && !this.allowDeselection) {
			return;
		}
		boolean previousSelection = item.j();
		// With no view, deselectAll clears items first; an item whose j() was true is then fetched
		// again with O and deselected at its position, otherwise the item at that position is
		// selected.
		if (view == null) {
			deselectAll();
			if (previousSelection) {
				item = this.fastAdapter.O(position);
				if (item != null) {
					deselect((Item) item, position, null);
				}
			} else {
				selectByPosition(this, position, 6);
			}
		} else {
			// With a view, the other items whose j() is true are collected and handed with this
			// extension to an object passed to Y, then the clicked item and its view are flipped.
			b0.b_2<Item> selectedItems = new b0.b_2<>(0);
			ResultHolder selectionCollector = new ResultHolder(selectedItems);
			fastAdapter.Y(selectionCollector, 0, false);
			selectedItems.remove(item);
			fastAdapter.Y(new io.sentry.internal.debugmeta.c_2(this, selectedItems), 0, false);
			item.h(!previousSelection);
			view.setSelected(!previousSelection);
		}
	}

	public static void selectByPosition(SelectionExtension extension, int position, int flags) {
		w8.a_2.b_2 relativeInfo = extension.fastAdapter.S(position);
		i_2 item = relativeInfo.b;
		w8.b_2 adapter;
		if (item != null && (adapter = relativeInfo.a) != null) {
			extension.select(adapter, item, position, false, false);
		}
	}

	public final void deselectAll() {
		C8.a_2<Item> predicate = new C8.a_2<Item>() {
			@Override
			public final boolean b(w8.b_2 lastParentAdapter, i_2 item, int position) {
				k.g(lastParentAdapter, "lastParentAdapter");
				k.g(item, "item");

				// Passing -1 skips deselect's per-position u call; deselectAll calls t() once
				// after the pass instead.
				deselect((Item) item, -1, null);
				return false;
			}
		};
		fastAdapter.Y(predicate, 0, false);
		fastAdapter.t();
	}

	public final void deselect(Item item, int position, Iterator<Integer> iterator) {
		k.g(item, "item");
		item.h(false);
		if (iterator != null) {
			iterator.remove();
		}
		if (position >= 0) {
			fastAdapter.u(position);
		}
	}

	/**
	 * selects an item and informs the listeners
	 *
	 * @param adapter     adapter which belongs to the item
	 * @param item        the item which should be selected
	 * @param position    the global position of the item
	 * @param fireEvent   true if we want to notify the click listener
	 * @param considerSelectable true if we want to filter out items which are not marked as selectable
	 */
	public final void select(w8.b_2<Item> adapter, Item item, int position, boolean fireEvent, boolean considerSelectable) {
		k.g(adapter, "adapter");
		k.g(item, "item");
		// Items whose b() is false are skipped only when considerSelectable is true;
		// selectByPosition passes false, so it selects regardless.
		if (considerSelectable && !item.b()) {
			return;
		}

		item.h(true);

		fastAdapter.u(position);
		if (fireEvent) {
			g_2 onClickListener = fastAdapter.x;
			if (onClickListener != null) {
				onClickListener.e(null, adapter, item, position);
			}
		}
	}

}
