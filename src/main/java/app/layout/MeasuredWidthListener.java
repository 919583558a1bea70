/*
 * Calls a callback with a container view once the view has a non-zero measured size. A later
 * layout pass that reports the same width unregisters the listener from the view tree.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import nb.Function1;

import ob.Lambda;

public final class MeasuredWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Lambda callback;
    public final ViewGroup container;
    /**
     * Stays null until the first callback, so the first sized pass always fires.
     */
    public Integer lastWidth;

    public MeasuredWidthListener(ViewGroup container, Function1 function1) {
        this.container = container;
        this.callback = (Lambda) function1;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.container;
        Integer num = this.lastWidth;
        if (num != null && num.intValue() == view.getMeasuredWidth()) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }
        // Zero-sized passes are skipped. For example, a 0x0 pass and then a 320x100 pass call back
        // once with width 320, and a later 320-wide pass removes the listener.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            Integer num2 = this.lastWidth;
            int measuredWidth = view.getMeasuredWidth();
            if (num2 == null || num2.intValue() != measuredWidth) {
                this.lastWidth = Integer.valueOf(view.getMeasuredWidth());
                ((Function1) this.callback).invoke(view);
            }
        }
    }
}
