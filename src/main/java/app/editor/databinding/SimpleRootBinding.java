package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps a single root layout, which getRoot() returns unchanged.
 */
public final class SimpleRootBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout rootView;

	public SimpleRootBinding(ConstraintLayout constraintLayout) {
		this.rootView = constraintLayout;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
