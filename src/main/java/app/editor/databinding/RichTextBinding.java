package app.editor.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import app.editor.fields2.SubmissionTitleItem;

public final class RichTextBinding extends BaseBinding {

	public long mDirtyFlags;

	public RichTextBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	/**
	 * Only local field 0 with field id 0 sets dirty bit 1. Any other pair returns false and leaves
	 * the flags unchanged.
	 */
	@Override
	public final boolean D(int localFieldId, int fieldId, Object obj) {
		if (localFieldId != 0) {
			return false;
		}
		I0.k observable = (I0.k) obj;
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean I(BindableItem viewModel) {
		this.primaryView = (SubmissionTitleItem) viewModel;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		h(5);
		F();
		return true;
	}

	@Override
	public final void n() {
		long j;
		I0.k observableField;
		synchronized (this) {
			j = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SubmissionTitleItem viewModel = (SubmissionTitleItem) primaryView;
		// 7 = 1|2|4: the label changed (bit 1 from D), a view model was set (bit 2) or a full
		// rebind was requested by y() (bit 4). Each of these recomputes the text.
		long j2 = j & 7;
		SpannableString spannableString = null;
		if (j2 != 0) {
			if (viewModel != null) {
				observableField = viewModel.label;
			} else {
				observableField = null;
			}
			K(0, observableField);
			if (observableField != null) {
				spannableString = (SpannableString) observableField.n;
			}
		}
		if (j2 != 0) {
			J0.c_2.b((TextView) secondaryView, spannableString);
		}
	}

	@Override
	public final boolean x() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void y() {
		synchronized (this) {
			mDirtyFlags = 4;
		}
		F();
	}
}
