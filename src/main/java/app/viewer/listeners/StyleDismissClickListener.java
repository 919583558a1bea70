/*
 * Forwards a click to styleView.r's onDialogDismiss, and does nothing when r is null at click
 * time.
 */
package app.viewer.listeners;

import android.view.View;

import com.soldebex.pdf.controls.AnnotStyleView;

public final class StyleDismissClickListener implements View.OnClickListener{
                    public final AnnotStyleView styleView;

                    public StyleDismissClickListener(AnnotStyleView styleView) {
                        this.styleView = styleView;
                    }
    @Override
                    public final void onClick(View view) {
                        if (styleView.r != null) {
                            styleView.r.onDialogDismiss();
                        }
                    }
}
