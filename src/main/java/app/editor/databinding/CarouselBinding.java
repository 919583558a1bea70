/*
 * Holds the views of a screen with a scrolling carousel, an add button and an included simple
 * layout, all set once by the constructor; getRoot() returns the root constraint layout.
 */
package app.editor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class CarouselBinding implements androidx.viewbinding.ViewBinding {

	public final SimpleRootBinding includedLayout;
	public final ConstraintLayout rootView;
	public final FloatingActionButton addButton;
	public final DiscreteScrollView carousel;

	public CarouselBinding(ConstraintLayout rootView, DiscreteScrollView carousel, FloatingActionButton addButton,
			SimpleRootBinding simpleRootBinding) {
		this.rootView = rootView;
		this.carousel = carousel;
		this.addButton = addButton;
		this.includedLayout = simpleRootBinding;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
