package app.editor.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a horizontally scrolling field: header, label, item list and a container
 * inside a scroll view. Fields are fixed at construction, and getRoot() returns the root layout.
 */
public final class HorizontalFieldBinding implements androidx.viewbinding.ViewBinding {

	public final HeaderBinding headerBinding;
	public final LinearLayout fieldContainer;
	public final RecyclerView itemList;
	public final TextView labelText;
	public final ConstraintLayout rootView;
	public final HorizontalScrollView scroller;

	public HorizontalFieldBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView,
			RecyclerView recyclerView, HorizontalScrollView horizontalScrollView, HeaderBinding headerBinding) {
		this.rootView = constraintLayout;
		this.fieldContainer = linearLayout;
		this.labelText = textView;
		this.itemList = recyclerView;
		this.scroller = horizontalScrollView;
		this.headerBinding = headerBinding;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
