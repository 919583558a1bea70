package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the root layout and its ViewPager2. a() returns the root layout.
 */
public final class PagerLayoutBinding implements r1.a_2 {
    public final ConstraintLayout rootLayout;
    public final ViewPager2 pager;

    public PagerLayoutBinding(ConstraintLayout rootView, ViewPager2 pager2) {
        this.rootLayout = rootView;
        this.pager = pager2;
    }

    @Override
    public final View a() {
        return this.rootLayout;
    }
}
