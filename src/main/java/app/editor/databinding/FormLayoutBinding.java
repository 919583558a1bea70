/*
 * Plain view holder for a ConstraintLayout root that carries six FilterItemBinding rows; it keeps
 * what it is given and binds nothing itself.
 */
package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds six FilterItemBinding rows under one ConstraintLayout. getRoot() returns the root passed to the
 * constructor.
 */
public final class FormLayoutBinding implements ViewBinding {
    public final FilterItemBinding first;

    public final FilterItemBinding fifth;

    public final FilterItemBinding fourth;

    public final ConstraintLayout root;

    public final FilterItemBinding second;

    public final FilterItemBinding sixth;

    public final FilterItemBinding third;

    /**
     * Rows are passed after the root in order from first to sixth, and each one is stored in the
     * field of the same name.
     */
    public FormLayoutBinding(ConstraintLayout root, FilterItemBinding first,
                             FilterItemBinding second, FilterItemBinding third,
                             FilterItemBinding fourth, FilterItemBinding fifth,
                             FilterItemBinding sixth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
