/*
 * Wraps a root ViewGroup and a TextView as a ViewBinding. getRoot returns the container as a
 * LinearLayout when rootKind is 0, and as a FrameLayout for any other value.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchableContainer implements ViewBinding {
    // Tells which of the two root layout types this binding wraps.
    public final int rootKind;
    public final ViewGroup container;
    public final TextView titleView;

    public SwitchableContainer(ViewGroup viewGroup, TextView textView, int i) {
        this.rootKind = i;
        this.container = viewGroup;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        // The cast is checked at runtime, so a container whose real type does not match rootKind
        // throws ClassCastException here.
        switch (this.rootKind) {
            case 0:
                return (LinearLayout) this.container;
            default:
                return (FrameLayout) this.container;
        }
    }
}
