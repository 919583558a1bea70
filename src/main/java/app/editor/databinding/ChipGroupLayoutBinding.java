/*
 * Plain view holder that pairs a ConstraintLayout root with a title TextView, a MaterialButton and
 * a ChipGroup; it keeps the views it is given and does no inflation, lookup or binding of its own.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Groups a title, an action button and a chip group under one ConstraintLayout. getRoot() returns that
 * root.
 */
public final class ChipGroupLayoutBinding implements ViewBinding {
    public final MaterialButton actionButton;

    public final ChipGroup chipGroup;

    public final ConstraintLayout root;

    public final TextView titleView;

    /**
     * Parameters run root, title, button, chip group, and each is stored as passed with no null
     * check.
     */
    public ChipGroupLayoutBinding(ConstraintLayout root, TextView titleView,
                                  MaterialButton actionButton, ChipGroup chipGroup) {
        this.root = root;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.chipGroup = chipGroup;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
