/*
 * On each animation frame, passes the animated value to the drawable's color and ring updates and
 * then asks for a redraw.
 */
package app.ui.progress;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring ring;

    public ProgressUpdateListener(CircularProgressDrawable circularProgressDrawable, CircularProgressDrawable.Ring ring) {
        this.drawable = circularProgressDrawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast relies on the animator having been built with ValueAnimator.ofFloat.
        float value = (Float) animation.getAnimatedValue();
        CircularProgressDrawable circularProgressDrawable = this.drawable;
        CircularProgressDrawable.Ring ring = this.ring;
        CircularProgressDrawable.interpolateColor(value, ring);
        // initialState false leaves the ring unchanged when the value is exactly 1.0 outside a
        // shrinking pass.
        circularProgressDrawable.updateRing(value, ring, false);
        circularProgressDrawable.invalidateSelf();
    }
}
