/*
 * Binds a field view model's error text and name into an icon-and-text row that is visible only
 * while an error exists. Dirty bits in mDirtyFlags record what changed: 1 for the error text, 2
 * for the name, 4 for a new item and 8 for a full rebind. onFieldChange, setItem and invalidateAll
 * set bits and request a rebind, and executeBindings consumes them all at once, updating only the
 * views those bits affect.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.IconBindingAdapters;

import com.elvotia.air.editor.R;

import app.editor.fields.FieldViewModel;

public final class ErrorIconTextBinding extends IconTextBinding {

	public long mDirtyFlags;

	public ErrorIconTextBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ImageView imageView,
			TextView textView, LinearLayout linearLayout) {
		super(dataBindingComponent, view, imageView, textView, linearLayout);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
			if (fieldId == 0) {
				synchronized (this) {
					mDirtyFlags |= 2;
				}
				return true;
			}
			return false;
		}
		androidx.databinding.ObservableField observable2 = (androidx.databinding.ObservableField) obj;
		return onChangeItem(fieldId);
	}

	/**
	 * The including row sets its item here (BR.item), which is the item.
	 */
	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		// Any variableId is taken as the item.
		setItem((FieldViewModel) viewModel);
		return true;
	}

	@Override
	public final void setItem(FieldViewModel item) {
		this.item = item;
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(6);
		requestRebind();
	}

	public final boolean onChangeItem(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long j;
		androidx.databinding.ObservableField observableField;
		String str;
		androidx.databinding.ObservableField observableField2;
		String str2;
		// Taking and clearing the flags under the lock means a change that arrives during the
		// rebind sets fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FieldViewModel fieldViewModel = this.item;
		boolean z = false;
		String str3 = null;
		// 13 = 1|4|8 re-reads the error text when it changed, on a new item or on a full rebind;
		// 14 = 2|4|8 does the same for the name.
		if ((j & 15) != 0) {
			if ((j & 13) != 0) {
				if (fieldViewModel != null) {
					observableField2 = fieldViewModel.getErrorText();
				} else {
					observableField2 = null;
				}
				// Re-registering on each read moves the observer to the current item's field, so a
				// replaced item's field no longer reaches this binding.
				updateRegistration(0, observableField2);
				if (observableField2 != null) {
					str2 = (String) observableField2.get();
				} else {
					str2 = null;
				}
				// Example: an error text of "Required" gives z true and shows the row; a null
				// error text leaves z false and hides it.
				if (str2 != null) {
					z = true;
				}
			} else {
				str2 = null;
			}
			if ((j & 14) != 0) {
				if (fieldViewModel != null) {
					observableField = fieldViewModel.getName();
				} else {
					observableField = null;
				}
				updateRegistration(1, observableField);
				if (observableField != null) {
					str3 = (String) observableField.get();
				}
			}
			str = str2;
			str2 = str3;
		} else {
			str = null;
			str2 = null;
		}
		// The icon and its error color do not depend on the item, so they are set only on a full
		// rebind (bit 8).
		if ((j & 8) != 0) {
			ImageView imageView = this.iconView;
			IconBindingAdapters.setIcon(imageView, "faw_exclamation_circle",
					androidx.databinding.ViewDataBinding.getColorFromResource(imageView, R.color.editor_error_drawable));
		}
		if ((j & 13) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
			ViewBindingAdapter.setVisible(this.contentLayout, z);
		}
		if ((j & 14) != 0) {
			// The name is stored as the layout's tag, not shown as text.
			this.contentLayout.setTag(str2);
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
			this.mDirtyFlags = 8;
		}
		requestRebind();
	}
}
