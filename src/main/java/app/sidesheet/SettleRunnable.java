/*
 * Deferred call that, when run, takes the sheet's view from the behavior's B_3 and passes it, with
 * the stored target state and false, to z.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
	public final SideSheetBehavior behavior;
	public final int targetState;
	
	public SettleRunnable(SideSheetBehavior sideSheetBehavior, int i) {
		behavior = sideSheetBehavior;
		targetState = i;
	}
	
	@Override
	public final void run() {
		SideSheetBehavior sideSheetBehavior = behavior;
		View view = (View) sideSheetBehavior.B_3.get();
		// If B_3 holds no view by the time this runs, nothing is done.
		if (view != null) {
			sideSheetBehavior.z(targetState, view, false);
		}
	}
}
