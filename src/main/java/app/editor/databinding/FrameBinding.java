package app.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the views of one layout; getRoot() returns the root, not the inner container.
 */
public final class FrameBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout rootView;
    public final FrameLayout container;

    public FrameBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
