/*
 * Makes a view invisible when its hide animation runs to the end. If the animation was cancelled,
 * the view is left as it is.
 */
package app.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorHideListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final View view;

    public AnimatorHideListener(View view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Android also calls onAnimationEnd after onAnimationCancel, so this flag is what marks a
        // cancelled run. It is reset below so the next run starts clear.
        if (!this.cancelled) {
            // INVISIBLE, so the view keeps its layout space.
            this.view.setVisibility(View.INVISIBLE);
        }
        this.cancelled = false;
    }
}
