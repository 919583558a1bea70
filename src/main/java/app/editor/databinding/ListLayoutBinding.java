/*
 * Lets code reach a list screen's RecyclerView and its root directly through final fields set in
 * the constructor; the ViewBinding contract lets the root be attached where a binding is expected.
 */
package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the root layout and its RecyclerView. getRoot() returns the root layout.
 */
public final class ListLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public ListLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView2) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
