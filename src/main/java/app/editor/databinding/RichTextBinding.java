/*
 * Binds a SubmissionTitleItem's observable label, a SpannableString, into a text view. setVariable
 * stores the item in primaryView, onFieldChange reacts to the label field and invalidateAll
 * requests a full pass, each setting its own dirty bit. executeBindings re-reads the label and
 * sets the text.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import app.editor.fields2.SubmissionTitleItem;

public final class RichTextBinding extends BaseBinding {

	public long mDirtyFlags;

	public RichTextBinding(Object obj, View view, int i) {
		super(obj, view, i);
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
		// Any variableId is taken as the item, which is stored in the inherited primaryView field.
		this.primaryView = (SubmissionTitleItem) viewModel;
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
		androidx.databinding.ObservableField observableField;
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SubmissionTitleItem viewModel = (SubmissionTitleItem) primaryView;
		// 7 = 1|2|4: the label changed (bit 1 from D), a view model was set (bit 2) or a full
		// rebind was requested by invalidateAll() (bit 4). Each of these recomputes the text.
		long j2 = j & 7;
		SpannableString spannableString = null;
		if (j2 != 0) {
			if (viewModel != null) {
				observableField = viewModel.label;
			} else {
				observableField = null;
			}
			updateRegistration(0, observableField);
			if (observableField != null) {
				// The cast requires the label to hold a SpannableString or null; any other type
				// throws ClassCastException.
				spannableString = (SpannableString) observableField.get();
			}
		}
		if (j2 != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) secondaryView, spannableString);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4;
		}
		requestRebind();
	}
}
