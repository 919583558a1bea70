/*
 * Binds a removable icon row in which clicking the row or its close icon calls refresh() on the
 * held Refreshable item. The constructor maps three views, clears their tags, creates one click
 * listener per view and requests a full rebind. executeBindings attaches the listeners and draws
 * the close icon only on that full rebind. No observable fields are registered, so onFieldChange
 * never marks anything dirty.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.IconBindingAdapters;

import callback.ClickListener;

import com.elvotia.air.editor.R;

import app.editor.fields.Refreshable;

public final class RemovableIconBinding extends ItemViewBinding implements ClickListener.ClickHandler {

	public final ImageView closeIcon;
	/**
	 * Starts with every bit set. The invalidateAll() call in the constructor then replaces this with 2.
	 */
	public long mDirtyFlags = -1;
	public final ClickListener closeClickListener;
	public final ClickListener rootClickListener;

	@Override
	public final void setItem(Refreshable item) {
		this.item = item;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		notifyPropertyChanged(3);
		requestRebind();
	}

	public RemovableIconBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
		// mapBindings returns three views: index 0 is the root layout, 1 the secondary view and 2
		// the close icon.
		this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
	}

	private RemovableIconBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view, (View) bindings[1]);
		// The tags are cleared after mapBindings has used them to locate the views.
		this.secondaryView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		ImageView imageView = (ImageView) bindings[2];
		this.closeIcon = imageView;
		imageView.setTag(null);
		setRootTag(view);
		// Listener ids 1 and 2 come back as the second argument of handleClick, which tells a row
		// click from a close-icon click.
		this.rootClickListener = new ClickListener(this, 1);
		this.closeClickListener = new ClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		// The including row hands its item here (BR.item): the close icon refreshes (removes) it.
		setItem((Refreshable) viewModel);
		return true;
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// Bit 2 comes only from invalidateAll(), so listeners and the close icon are set on full rebinds. A
		// new item (bit 1) changes nothing here.
		if ((j & 2) != 0) {
			this.secondaryView.setOnClickListener(this.rootClickListener);
			this.closeIcon.setOnClickListener(this.closeClickListener);
			ImageView imageView = this.closeIcon;
			IconBindingAdapters.setIcon(imageView, "faw_times_circle",
					androidx.databinding.ViewDataBinding.getColorFromResource(imageView, R.color.selectionColor));
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final void handleClick(View view, int i) {
		// Id 1 (the row) and id 2 (the close icon) both call refresh() on a non-null item; any
		// other id, or a null item, does nothing.
		if (i != 1) {
			if (i == 2) {
				Refreshable refreshable = this.item;
				if (refreshable != null) {
					refreshable.refresh();
					return;
				}
				return;
			}
			return;
		}
		Refreshable refreshable2 = this.item;
		if (refreshable2 != null) {
			refreshable2.refresh();
		}
	}
}
