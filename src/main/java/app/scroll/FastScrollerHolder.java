/*
 * Gives fast scroller holders a lazily built scroll helper, which shows and hides the thumb with
 * the library's default show and hide animators.
 */
package app.scroll;

import behavior.ScrollerBehavior;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.hbb20.R;

public abstract class FastScrollerHolder {
    public FastScroller scroller;
    public ScrollerBehavior scrollHelper;

    public final ScrollerBehavior getScrollHelper() {
        if (this.scrollHelper == null) {
            // Built on the first call and cached after that. The cast requires this object to be a
            // FastScrollTarget whose thumbView is already set.
            this.scrollHelper = new ScrollerBehavior(new ScrollerAnimator(((FastScrollTarget) this).thumbView, R.animator.fastscroll__default_show, R.animator.fastscroll__default_hide));
        }
        return this.scrollHelper;
    }
}
