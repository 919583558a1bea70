/*
 * Wraps a container with children and message views, and getRoot returns the container cast by
 * variant: 0 to ConstraintLayout, any other value to LinearLayout. The variant given to the
 * constructor must match the container's real type, or getRoot throws ClassCastException.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchableBinding implements androidx.viewbinding.ViewBinding {
    // 0 when the container is a ConstraintLayout, otherwise a LinearLayout
    public final int variant;
    public final ViewGroup container;
    public final View children;
    public final View message;

    public SwitchableBinding(ViewGroup container2, View children2, View message2, int variant2) {
        this.variant = variant2;
        this.container = container2;
        this.children = children2;
        this.message = message2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.container;
            default:
                return (LinearLayout) this.container;
        }
    }
}
