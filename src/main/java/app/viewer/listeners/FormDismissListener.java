/*
 * When the annotation style dialog closes, clears the toolbar's y field, saves the chosen style,
 * and passes it to the current tool.
 */
package app.viewer.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.soldebex.pdf.controls.FormToolbar;
import com.soldebex.pdf.tools.Tool;

import style.StyleSettings;

public final class FormDismissListener implements DialogInterface.OnDismissListener {
    public final FormToolbar toolbar;
    public final com.soldebex.pdf.controls.d_2 styleDialog;

    public FormDismissListener(FormToolbar formToolbar, com.soldebex.pdf.controls.d_2 styleDialog) {
        this.toolbar = formToolbar;
        this.styleDialog = styleDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // y is cleared before the context check, so it is reset even when nothing is saved.
        this.toolbar.y = null;
        Context context = this.toolbar.getContext();
        if (context != null && this.toolbar.r != null) {
            com.soldebex.pdf.model.a_2 annotStyle = this.styleDialog.y0();
            StyleSettings.getInstance().saveAnnotStyle(context, annotStyle, "");
            // getTool is cast to Tool, so any other result type would throw ClassCastException; a
            // null tool still leaves the style saved.
            Tool tool = (Tool) this.toolbar.r.getTool();
            if (tool != null) {
                tool.setupAnnotProperty(annotStyle);
            }
        }
    }
}
