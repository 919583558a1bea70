/*
 * Animator listener that, once an animation ends without being canceled, passes its menu view,
 * menu index and visibility flag to the bar's F, with false as the last argument.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuHideAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final boolean visible;
    public final ActionMenuView menuView;
    public final int menuIndex;
    /**
     * Set by onAnimationCancel and never reset. Animator calls the cancel callback before the end
     * callback, so a canceled run skips the menu update and each instance serves one run.
     */
    public boolean canceled;

    public MenuHideAnimatorListener(BottomAppBar bar, ActionMenuView menuView, int menuIndex, boolean visible) {
        this.bar = bar;
        this.menuView = menuView;
        this.menuIndex = menuIndex;
        this.visible = visible;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.canceled) {
            BottomAppBar bar = this.bar;
            bar.getClass();
            bar.F(this.menuView, this.menuIndex, this.visible, false);
        }
    }
}
