/*
 * Binds a validation trigger item into a layout with a label, a second text view and a list
 * container. Bit 1 marks a triggerState change, 2 a new view model and 4 a full rebind.
 * executeBindings refills the container on any of these, but re-reads the label text and showLabel
 * only on bit 2 or 4.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.ListBindingAdapter;

import app.editor.fields.ValidationTriggerItem;

import java.util.List;

public final class FieldPreviewBinding extends ItemViewBinding2 {

	public long mDirtyFlags;

	public FieldPreviewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, View view1, View view2, View view3,
			View view4) {
		super(dataBindingComponent, view, view1, view2, view3, view4);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		// Any variableId is taken as the ValidationTriggerItem.
		this.viewModel = (ValidationTriggerItem) viewModel;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(5);
		requestRebind();
		return true;
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ValidationTriggerItem viewModel = (ValidationTriggerItem) this.viewModel;
		boolean z = false;
		String str = null;
		long j2 = 7 & j;
		List list;
		if (j2 != 0) {
			androidx.databinding.ObservableField observableField;
			if (viewModel != null) {
				observableField = viewModel.triggerState;
			} else {
				observableField = null;
			}
			updateRegistration(0, observableField);
			list = observableField != null ? (List) observableField.get() : null;
			// showLabel and the lazyState value are plain reads, not observed, so a later change
			// to them shows only after a new view model or a full rebind.
			if ((6 & j) != 0 && viewModel != null) {
				z = viewModel.showLabel;
				str = (String) viewModel.lazyState.getValue();
			}
		} else {
			list = null;
		}
		if ((j & 6) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) slotTwo, str);
			// showLabel drives the visibility of both text views together; for example, showLabel
			// false hides slotTwo and slotFour while the list still binds.
			ViewBindingAdapter.setVisible((AppCompatTextView) slotTwo, z);
			ViewBindingAdapter.setVisible((TextView) slotFour, z);
		}
		if (j2 != 0) {
			// A null view model or a null field gives the adapter a null list.
			ListBindingAdapter.bind((LinearLayout) slotThree, list);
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
			this.mDirtyFlags = 4;
		}
		requestRebind();
	}
}
