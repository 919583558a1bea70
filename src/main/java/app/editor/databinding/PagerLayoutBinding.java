package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the root layout and its ViewPager2. getRoot() returns the root layout.
 */
public final class PagerLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ViewPager2 pager;

    public PagerLayoutBinding(ConstraintLayout rootView, ViewPager2 pager2) {
        this.rootLayout = rootView;
        this.pager = pager2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
