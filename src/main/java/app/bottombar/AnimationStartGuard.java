/*
 * Animator listener bound to a bottom app bar that acts only when an animation starts; the other
 * callbacks keep the adapter's empty behavior.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class AnimationStartGuard extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public AnimationStartGuard(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        BottomAppBar bar = this.bar;
        bar.getClass();
        throw null;
    }
}
