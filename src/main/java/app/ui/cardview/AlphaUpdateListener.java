/*
 * Animator listener that copies each animated alpha fraction into the owner's checked icon
 * drawable and its checkedIconAlpha field.
 */
package app.ui.cardview;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardViewHelper owner;

    public AlphaUpdateListener(CardViewHelper cardViewHelper) {
        owner = cardViewHelper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        owner.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The fraction is scaled to the 0..255 drawable alpha and truncated, so 0.5 gives 127.
        owner.checkedIconDrawable.setAlpha((int) (floatValue * 255.0f));
        owner.checkedIconAlpha = floatValue;
    }
}
