package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.editor.common.components.CheckableTextView;

/**
 * Holds two checkable options inside an inner layout, plus a separate view. Fields are fixed at
 * construction, and getRoot() returns the root layout.
 */
public final class CheckableOptionsBinding implements androidx.viewbinding.ViewBinding {

	public final CheckableTextView firstOption;
	public final ConstraintLayout innerLayout;
	public final ConstraintLayout rootView;
	public final CheckableTextView secondOption;
	public final View view;

	public CheckableOptionsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
			CheckableTextView checkableTextView, CheckableTextView checkableTextView2, View view) {
		this.rootView = constraintLayout;
		this.innerLayout = constraintLayout2;
		this.firstOption = checkableTextView;
		this.secondOption = checkableTextView2;
		this.view = view;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
