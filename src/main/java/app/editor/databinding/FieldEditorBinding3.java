/*
 * Binds a user-picker field into a layout with an included header and footer, an empty-state text
 * and a list container. The view model's loading flag and items list are observed as dirty bits 1
 * and 2; bits 4 and 8 mark changes reported by the footer and header bindings, 16 a new view model
 * and 32 a full rebind. executeBindings shows the empty text only when nothing is loading and the
 * list is empty, and fills the container from the list. It then passes the view model to both
 * included bindings and runs their pending bindings.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import adapters.ListBindingAdapter;

import com.elvotia.air.editor.R;

import java.util.List;

import app.userpicker.UserFieldItem;

public final class FieldEditorBinding3 extends ItemViewBinding2 {

	/**
	 * Records that root view 0 includes the header and footer layouts; the static block fills it
	 * in.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
	public long mDirtyFlags;

	public FieldEditorBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View view, IconTextBinding iconTextBinding, Object obj,
			Object obj2, View view2) {
		super(dataBindingComponent, view, iconTextBinding, obj, obj2, view2);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		if (localFieldId != 0) {
			boolean z = true;
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						return false;
					}
					IconTextBinding iconTextBinding = (IconTextBinding) obj;
					if (fieldId == 0) {
						synchronized (this) {
							mDirtyFlags |= 8;
						}
						return z;
					}
					return false;
				}
				ItemBaseBinding itemBaseBinding = (ItemBaseBinding) obj;
				return onChangeFooter(fieldId);
			}
			androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) obj;
			return onChangeItems(fieldId);
		}
		androidx.databinding.ObservableBoolean observableBoolean = (androidx.databinding.ObservableBoolean) obj;
		return onChangeStatus(fieldId);
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Passes the owner on to the included header and footer, so LiveData in them follows the
		// same lifecycle as this binding.
		super.setLifecycleOwner(lifecycleOwner);
		((ItemBaseBinding) slotThree).setLifecycleOwner(lifecycleOwner);
		((IconTextBinding) slotOne).setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		// Any variableId is taken as the UserFieldItem view model.
		this.viewModel = (UserFieldItem) viewModel;
		synchronized (this) {
			mDirtyFlags |= 16;
		}
		notifyPropertyChanged(5);
		requestRebind();
		return true;
	}

	public final boolean onChangeItems(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeStatus(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeFooter(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4;
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0;
		}
		UserFieldItem viewModel = (UserFieldItem) this.viewModel;
		// 51 = 1|2|16|32: loading changed, items changed, a new view model or a full rebind.
		long j2 = j & 51;
		boolean notLoading;
		androidx.databinding.ObservableField observableField;
		List list;
		if (j2 != 0) {
			androidx.databinding.ObservableBoolean observableBoolean;
			if (viewModel != null) {
				observableBoolean = viewModel.loading;
			} else {
				observableBoolean = null;
			}
			updateRegistration(0, observableBoolean);
			boolean loading;
			if (observableBoolean != null) {
				loading = observableBoolean.get();
			} else {
				loading = false;
			}
			notLoading = !loading;
			// Bit 128 (not loading) or 64 (loading) is added only to the local copy, so the empty
			// check below runs only when not loading; these bits never reach mDirtyFlags.
			if (j2 != 0) {
				if (!loading) {
					j |= 128;
				} else {
					j |= 64;
				}
			}
			if ((j & 50) != 0) {
				if (viewModel != null) {
					observableField = viewModel.items;
				} else {
					observableField = null;
				}
				updateRegistration(1, observableField);
				if (observableField != null) {
					list = (List) observableField.get();
				} else {
					list = null;
				}
			} else {
				observableField = null;
				list = null;
			}
		} else {
			notLoading = false;
			observableField = null;
			list = null;
		}
		boolean empty;
		// Example: loading false and an empty list give empty true, so showEmpty is true. Loading
		// true adds bit 64 instead, so empty stays false and the text is hidden. A null list also
		// counts as not empty.
		if ((128 & j) != 0) {
			if (viewModel != null) {
				observableField = viewModel.items;
			}
			updateRegistration(1, observableField);
			if (observableField != null) {
				list = (List) observableField.get();
			}
			if (list != null) {
				empty = list.isEmpty();
			} else {
				empty = false;
			}
		} else {
			empty = false;
		}
		long j3 = 51 & j;
		// The empty text shows only when not loading and the list is empty.
		boolean showEmpty = j3 != 0 && notLoading ? empty : false;
		// 48 = 16|32: the header and footer receive the view model only when it was replaced or on
		// a full rebind.
		if ((48 & j) != 0) {
			((IconTextBinding) slotOne).setVariable(com.elvotia.air.editor.BR.item, viewModel);
			((ItemBaseBinding) slotThree).bindModel(viewModel);
		}
		if (j3 != 0) {
			ViewBindingAdapter.setVisible((AppCompatTextView) slotTwo, showEmpty);
		}
		// 50 = 2|16|32: the container is rebuilt when the items changed, on a new view model or on
		// a full rebind, but not on a loading change alone.
		if ((j & 50) != 0) {
			ListBindingAdapter.bind((LinearLayout) slotFour, list);
		}
		// The children run after their variables are set above, so they bind the current view
		// model in the same pass.
		executeBindingsOn((ItemBaseBinding) slotThree);
		executeBindingsOn((IconTextBinding) slotOne);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either included binding counts too, so executing this binding's pending
		// bindings reaches them.
		if (((ItemBaseBinding) slotThree).hasPendingBindings()) {
			return true;
		}
		if (((IconTextBinding) slotOne).hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// A full rebind cascades: the included bindings are invalidated too before this
			// binding requests its own rebind.
			this.mDirtyFlags = 32;
		}
		((ItemBaseBinding) slotThree).invalidateAll();
		((IconTextBinding) slotOne).invalidateAll();
		requestRebind();
	}

	static {
		// Index 0 is the root; the header and footer bindings fill slots 3 and 4.
		sIncludes.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{3, 4},
				new int[]{R.layout.include_field_header, R.layout.include_field_footer});
	}
}
