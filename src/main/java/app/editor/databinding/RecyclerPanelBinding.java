package app.editor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a titled panel with a divider and a list. Fields are fixed at construction,
 * and getRoot() returns the root layout.
 */
public final class RecyclerPanelBinding implements androidx.viewbinding.ViewBinding {

	public final View divider;
	public final RecyclerView recyclerView;
	public final ConstraintLayout rootView;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView titleText;

	public RecyclerPanelBinding(ConstraintLayout rootView, View view, AppCompatTextView appCompatTextView,
			RecyclerView recyclerView, AppCompatTextView appCompatTextView2) {
		this.rootView = rootView;
		this.divider = view;
		this.titleText = appCompatTextView;
		this.recyclerView = recyclerView;
		this.subtitleText = appCompatTextView2;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
