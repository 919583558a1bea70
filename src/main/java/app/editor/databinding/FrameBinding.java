package app.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the views of one layout; a() returns the root, not the inner container.
 */
public final class FrameBinding implements r1.a_2 {

    public final FrameLayout rootView;
    public final FrameLayout container;

    public FrameBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
