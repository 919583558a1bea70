/*
 * Passes the icon from PointerIcons.forActivity to dialog.j2().onChangePointerIcon and consumes
 * the event. It returns false when the dialog has no activity or ViewUtils reports no pointer icon
 * support.
 */
package app.viewer.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.soldebex.pdf.controls.D_2;

/**
 * Updates the pointer icon when a pointer moves over the view.
 */
public final class PointerIconListener implements View.OnGenericMotionListener {
    public final D_2 dialog;

    public PointerIconListener(D_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onGenericMotion(View v, MotionEvent event) {
        host.HostActivity activity = dialog.C0();
        if (activity == null) {
            return false;
        }
        if (!redaction.ViewUtils.supportsPointerIcons()) {
            return false;
        }

        dialog.j2().onChangePointerIcon(PointerIcons.forActivity(activity));
        return true;
    }
}
