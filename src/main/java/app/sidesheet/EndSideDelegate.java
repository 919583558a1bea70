/*
 * Supplies SideSheetBehavior's geometry for a sheet on the parent's right edge and mirrors
 * StartSideDelegate. Offsets are measured back from the behavior's y, margins are read and written
 * through rightMargin, and getSettleOffset reuses the expanded offset.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EndSideDelegate extends SideDelegate {
	public final SideSheetBehavior<? extends View> sheet;
	
	public EndSideDelegate(SideSheetBehavior<? extends View> sideSheetBehavior) {
		sheet = sideSheetBehavior;
	}
	
	@Override
	public final int getCurrentMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
		return marginLayoutParams.rightMargin;
	}
	
	@Override
	public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
		return marginLayoutParams.rightMargin;
	}
	
	/**
	 * Maps a left position i to 0 at y and to 1 at the expanded offset. With y=1000, x=300 and
	 * A=16 the expanded offset is 684, so i=842 gives 158/316=0.5.
	 */
	@Override
	public final float getFraction(int i) {
		float f = (float) sheet.y;
		return (f - ((float) i)) / (f - ((float) getExpandedOffset()));
	}
	
	@Override
	public final int getContentMargin() {
		return sheet.y;
	}
	
	@Override
	public final int getExpandedOffset() {
		// Clamped so the result is never below 0, even when x plus A exceeds y.
		SideSheetBehavior<? extends View> sideSheetBehavior = sheet;
		return Math.max(0, (sideSheetBehavior.y - sideSheetBehavior.x) - sideSheetBehavior.A);
	}
	
	@Override
	public final int getHiddenOffset() {
		return sheet.y;
	}
	
	@Override
	public final int getSettleOffset() {
		return getExpandedOffset();
	}
	
	@Override
	public final <V extends View> int getViewEdge(V v) {
		return v.getLeft() - sheet.A;
	}
	
	@Override
	public final int getEdgeSide() {
		return 0;
	}
	
	@Override
	public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
		return coordinatorLayout.getRight();
	}
	
	@Override
	public final boolean isTowardHidden(float f) {
		return f < 0.0f;
	}
	
	@Override
	public final boolean shouldHide(View view) {
		// Hides when the left edge is past the midpoint of y and the expanded offset. With the
		// numbers above, that midpoint is (1000+684)/2=842.
		return view.getLeft() > (sheet.y + getExpandedOffset()) / 2;
	}
	
	@Override
	public final boolean isFastFling(float f, float f2) {
		if (Math.abs(f) > Math.abs(f2)) {
			float abs = Math.abs(f);
			sheet.getClass();
			return abs > ((float) 500);
		}
		return false;
	}
	
	@Override
	public final boolean shouldDismiss(View view, float f) {
		return Math.abs((sheet.w * f) + ((float) view.getRight())) > 0.5f;
	}
	
	@Override
	public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
		marginLayoutParams.rightMargin = i;
	}
	
	@Override
	public final void setMarginAt(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
		SideSheetBehavior<? extends View> sideSheetBehavior = sheet;
		// Positions past y leave the margin unchanged. Otherwise the margin is the distance from i
		// to y, so y=1000 and i=900 give 100.
		if (i <= sideSheetBehavior.y) {
			marginLayoutParams.rightMargin = sideSheetBehavior.y - i;
		}
	}
}
