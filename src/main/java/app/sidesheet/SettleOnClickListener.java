/*
 * Binds a SideSheetBehavior to one target state. Each call of a(View) passes that state to the
 * behavior's w and returns true, whatever view is given.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import y0.k;

public final class SettleOnClickListener implements k {
	public final SideSheetBehavior sheet;
	public final int targetState;
	
	public SettleOnClickListener(SideSheetBehavior sideSheetBehavior, int i) {
		sheet = sideSheetBehavior;
		targetState = i;
	}
	
	@Override
	public final boolean a(View view) {
		int i = SideSheetBehavior.J;
		sheet.w(targetState);
		return true;
	}
}
