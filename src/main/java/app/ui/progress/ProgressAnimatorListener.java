/*
 * Moves cycle state forward at the animator's repeats and resets the cycle counter when it starts.
 * At each repeat it applies the end-of-cycle values and makes them the next starting point.
 */
package app.ui.progress;

import android.animation.Animator;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring ring;

    public ProgressAnimatorListener(CircularProgressDrawable circularProgressDrawable, CircularProgressDrawable.Ring ring) {
        this.drawable = circularProgressDrawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        CircularProgressDrawable circularProgressDrawable = this.drawable;
        CircularProgressDrawable.Ring ring = this.ring;
        // initialState true lets progress 1 take effect, so the values copied below are the
        // completed end of this cycle.
        circularProgressDrawable.updateRing(1.0f, ring, true);
        ring.startTrim = ring.currentStartTrim;
        ring.endTrim = ring.currentEndTrim;
        ring.rotationStart = ring.currentRotation;
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        // A shrinking pass lasts one cycle; restarting with 1332 ms begins normal cycles, and
        // onAnimationStart then resets startRotation.
        if (circularProgressDrawable.isRestarting) {
            circularProgressDrawable.isRestarting = false;
            animator.cancel();
            animator.setDuration(1332);
            animator.start();
            return;
        }
        // Keeps the canvas rotation running on from where the last cycle ended.
        circularProgressDrawable.startRotation += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.drawable.startRotation = 0.0f;
    }
}
