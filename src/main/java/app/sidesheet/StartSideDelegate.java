/*
 * Left-edge counterpart of EndSideDelegate for SideSheetBehavior. Offsets run from a negative
 * hidden offset of -x-A up to an expanded offset of z+A, and margins go through leftMargin.
 * getSettleOffset is -x, not the hidden offset.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StartSideDelegate extends SideDelegate {
	public final SideSheetBehavior<? extends View> sheet;
	
	public StartSideDelegate(SideSheetBehavior<? extends View> sideSheetBehavior) {
		sheet = sideSheetBehavior;
	}
	
	@Override
	public final int getCurrentMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
		return marginLayoutParams.leftMargin;
	}
	
	@Override
	public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
		return marginLayoutParams.leftMargin;
	}
	
	/**
	 * Maps a position i to 0 at the hidden offset and to 1 at the expanded one. With x=300, A=16
	 * and z=0 the range is -316 to 16, so i=-150 gives 166/332=0.5.
	 */
	@Override
	public final float getFraction(int i) {
		float hiddenOffset = (float) getHiddenOffset();
		return (((float) i) - hiddenOffset) / (((float) getExpandedOffset()) - hiddenOffset);
	}
	
	@Override
	public final int getContentMargin() {
		return sheet.A;
	}
	
	@Override
	public final int getExpandedOffset() {
		SideSheetBehavior<? extends View> sideSheetBehavior = sheet;
		// Clamped so the expanded offset is never negative, even if z is below -A.
		return Math.max(0, sideSheetBehavior.z + sideSheetBehavior.A);
	}
	
	@Override
	public final int getHiddenOffset() {
		SideSheetBehavior<? extends View> sideSheetBehavior = sheet;
		return (-sideSheetBehavior.x) - sideSheetBehavior.A;
	}
	
	@Override
	public final int getSettleOffset() {
		return -sheet.x;
	}
	
	@Override
	public final <V extends View> int getViewEdge(V v) {
		return v.getRight() + sheet.A;
	}
	
	@Override
	public final int getEdgeSide() {
		return 1;
	}
	
	@Override
	public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
		return coordinatorLayout.getLeft();
	}
	
	@Override
	public final boolean isTowardHidden(float f) {
		return f > 0.0f;
	}
	
	@Override
	public final boolean shouldHide(View view) {
		// Hides once the right edge falls below half the span from hidden to expanded. With the
		// numbers above, that is (16+316)/2=166.
		return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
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
		return Math.abs((sheet.w * f) + ((float) view.getLeft())) > 0.5f;
	}
	
	@Override
	public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
		marginLayoutParams.leftMargin = i;
	}
	
	@Override
	public final void setMarginAt(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
		// Unlike the right-side version, the margin here is set straight to i2, and only while i
		// does not exceed y.
		if (i <= sheet.y) {
			marginLayoutParams.leftMargin = i2;
		}
	}
}
