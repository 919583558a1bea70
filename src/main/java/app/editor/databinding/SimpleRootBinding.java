package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps a single root layout, which a() returns unchanged.
 */
public final class SimpleRootBinding implements r1.a_2 {

	public final ConstraintLayout rootView;

	public SimpleRootBinding(ConstraintLayout constraintLayout) {
		this.rootView = constraintLayout;
	}

	@Override
	public final View a() {
		return rootView;
	}
}
