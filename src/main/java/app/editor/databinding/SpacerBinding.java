/*
 * Sizes a spacer view to the height given by a GroupEmptyItem. Bit 1 marks a new item and bit 2 a
 * full rebind; on either, executeBindings reads the item's emptyView value and writes it into the
 * spacer's layout height.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;

import app.submission.ui.GroupEmptyItem;

public final class SpacerBinding extends BaseFieldBinding {

	public GroupEmptyItem item;

	public final View spacerView;
	/**
	 * Starts with all bits set; the constructor's invalidateAll() resets it to 2.
	 */
	public long mDirtyFlags = -1;

	public SpacerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
		super(dataBindingComponent, view, 0);
		Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
		View view2 = (View) bindings[0];
		this.spacerView = view2;
		view2.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		this.item = (GroupEmptyItem) viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		notifyPropertyChanged(5);
		requestRebind();
		return true;
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		GroupEmptyItem item = (GroupEmptyItem) this.item;
		long j2 = j & 3;
		// Example: an emptyView value of 48 sets the height to 48; a null item sets the height to
		// 0.
		int intValue = (j2 == 0 || item == null) ? 0 : ((Number) item.emptyView.getValue()).intValue();
		if (j2 != 0) {
			View view = this.spacerView;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.height = intValue;
			// Writing the params back through setLayoutParams makes the view lay out again with
			// the new height.
			view.setLayoutParams(layoutParams);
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
}
