/*
 * On each frame of a ValueAnimator, computes a margin with a_2.c from the animated fraction, the
 * starting margin and 0. It writes that margin into the child's layout params through the
 * behavior's i.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import U5.a_2;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final View child;
	public final SideSheetBehavior behavior;
	public final ViewGroup.MarginLayoutParams params;
	public final int startMargin;
	
	public MarginAnimatorUpdateListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
		behavior = sideSheetBehavior;
		params = marginLayoutParams;
		startMargin = i;
		child = view;
	}
	
	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		behavior.i.setMargin(params, a_2.c(valueAnimator.getAnimatedFraction(), startMargin, 0));
		// Changing the params fields does not lay the view out again by itself, so a layout pass
		// is requested on every frame.
		child.requestLayout();
	}
}
