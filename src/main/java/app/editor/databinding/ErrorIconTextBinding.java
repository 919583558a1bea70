package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.IconBindingAdapters;
import adapters.ViewBindingAdapter;

import com.elvotia.air.editor.R;

import app.editor.fields.FieldViewModel;

public final class ErrorIconTextBinding extends IconTextBinding {

	public long mDirtyFlags;

	public ErrorIconTextBinding(I0.f_2 dataBindingComponent, View view, ImageView imageView,
			TextView textView, LinearLayout linearLayout) {
		super(dataBindingComponent, view, imageView, textView, linearLayout);
	}

	/**
	 * Local field 0 is the error text (bit 1) and field 1 is the name (bit 2). Only field id 0
	 * marks a change.
	 */
	@Override
	public final boolean D(int localFieldId, int fieldId, Object obj) {
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			I0.k observable = (I0.k) obj;
			if (fieldId == 0) {
				synchronized (this) {
					mDirtyFlags |= 2;
				}
				return true;
			}
			return false;
		}
		I0.k observable2 = (I0.k) obj;
		return onChangeItem(fieldId);
	}

	/**
	 * Items arrive through setItem() instead, so this path always returns false.
	 */
	@Override
	public final boolean I(BindableItem viewModel) {
		return false;
	}

	@Override
	public final void setItem(FieldViewModel item) {
		this.item = item;
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		h(6);
		F();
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
	public final void n() {
		long j;
		I0.k observableField;
		String str;
		I0.k observableField2;
		String str2;
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FieldViewModel fieldViewModel = this.item;
		boolean z = false;
		String str3 = null;
		// 15 covers both observables, a new item (4) and a full rebind (8). 13 leaves out the name
		// bit, and 14 leaves out the error bit.
		if ((j & 15) != 0) {
			if ((j & 13) != 0) {
				if (fieldViewModel != null) {
					observableField2 = fieldViewModel.getErrorText();
				} else {
					observableField2 = null;
				}
				K(0, observableField2);
				if (observableField2 != null) {
					str2 = (String) observableField2.n;
				} else {
					str2 = null;
				}
				// The error row is visible exactly when the error text is non-null, so an empty
				// string still shows it.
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
				K(1, observableField);
				if (observableField != null) {
					str3 = (String) observableField.n;
				}
			}
			// Swaps the values so that str holds the error text and str2 holds the name used as
			// the tag.
			str = str2;
			str2 = str3;
		} else {
			str = null;
			str2 = null;
		}
		// The error icon depends on no data, so it is set only on a full rebind.
		if ((j & 8) != 0) {
			ImageView imageView = this.iconView;
			IconBindingAdapters.setIcon(imageView, "faw_exclamation_circle",
					I0.p_2.v(imageView, R.color.editor_error_drawable));
		}
		if ((j & 13) != 0) {
			J0.c_2.b(this.titleText, str);
			ViewBindingAdapter.setVisible(this.contentLayout, z);
		}
		if ((j & 14) != 0) {
			this.contentLayout.setTag(str2);
		}
	}

	@Override
	public final boolean x() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void y() {
		synchronized (this) {
			this.mDirtyFlags = 8;
		}
		F();
	}
}
