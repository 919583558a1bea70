/*
 * Loads a show animator set and a hide animator set for one view and targets both at it. Hiding
 * starts after a one-second delay, and the view is hidden when the hide set completes.
 */
package app.scroll;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

public final class ScrollerAnimator {
    public final AnimatorSet hideAnimator;
    public final AnimatorSet showAnimator;
    public final View view;

    public ScrollerAnimator(View view, int i, int i2) {
        this.view = view;
        // The third constructor argument is the hide animator and the second is the show animator.
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), i2);
        this.hideAnimator = animatorSet;
        animatorSet.setStartDelay(1000);
        animatorSet.setTarget(view);
        AnimatorSet animatorSet2 = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), i);
        this.showAnimator = animatorSet2;
        animatorSet2.setTarget(view);
        animatorSet.addListener(new AnimatorHideListener(view));
        updatePivot();
    }

    public final void updatePivot() {
        View view = this.view;
        // Puts the pivot at the bottom-right corner using the measured size, so 24x96 gives (24,
        // 96). Before measurement both values are 0.
        view.setPivotX(view.getMeasuredWidth() * 1.0f);
        view.setPivotY(view.getMeasuredHeight() * 1.0f);
    }
}
