/*
 * Gives code typed access to a scrollable screen's RecyclerView and its negative and positive
 * buttons, all fixed at construction, with the NestedScrollView serving as the binding root.
 */
package app.editor.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the scroll root, the list and the negative and positive buttons. getRoot() returns rootView.
 */
public final class ScrollListBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView recyclerView;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    /**
     * Each view is kept exactly as passed; no argument is checked for null.
     */
    public ScrollListBinding(NestedScrollView rootView2, RecyclerView recyclerView2, MaterialButton negativeButton2, MaterialButton positiveButton2) {
        this.rootView = rootView2;
        this.recyclerView = recyclerView2;
        this.negativeButton = negativeButton2;
        this.positiveButton = positiveButton2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
