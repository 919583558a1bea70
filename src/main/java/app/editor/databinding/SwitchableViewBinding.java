/*
 * Wraps two containers and an int type that decides how getRoot() casts the first container: types
 * 0 and 1 expect a LinearLayout and any other value a RecyclerView, or the cast throws
 * ClassCastException; secondContainer is only held.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchableViewBinding implements androidx.viewbinding.ViewBinding {

	public final ViewGroup firstContainer;
	public final ViewGroup secondContainer;
	public final int type;

	public SwitchableViewBinding(ViewGroup viewGroup, ViewGroup viewGroup2, int i) {
		this.type = i;
		this.firstContainer = viewGroup;
		this.secondContainer = viewGroup2;
	}

	@Override
	public final View getRoot() {
		switch (this.type) {
			case 0:
				return (LinearLayout) this.firstContainer;
			case 1:
				return (LinearLayout) this.firstContainer;
			default:
				return (RecyclerView) this.firstContainer;
		}
	}
}
