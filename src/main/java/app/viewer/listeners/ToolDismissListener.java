/*
 * When the eraser style dialog closes, saves the chosen style, applies it to the current tool, and
 * keeps it in the owner's g field.
 */
package app.viewer.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.soldebex.pdf.tools.Eraser;
import com.soldebex.pdf.tools.FreehandCreate;
import com.soldebex.pdf.tools.Tool;

import style.StyleSettings;

public final class ToolDismissListener implements DialogInterface.OnDismissListener {
    public final com.soldebex.pdf.controls.y_2 owner;
    public final com.soldebex.pdf.controls.d_2 styleDialog;

    public ToolDismissListener(com.soldebex.pdf.controls.y_2 owner, com.soldebex.pdf.controls.d_2 styleDialog) {
        this.owner = owner;
        this.styleDialog = styleDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        // Nothing happens unless c_4, d and d's context are all non-null.
        if (this.owner.c_4 != null) {
            View view = this.owner.d;
            if (view != null) {
                Context context = view.getContext();
                if (context == null) {
                    return;
                }
                com.soldebex.pdf.model.a_2 annotStyle = this.styleDialog.y0();
                StyleSettings.getInstance().saveAnnotStyle(context, annotStyle, "");
                Tool tool = (Tool) this.owner.c_4.getTool();
                // Eraser receives the style through setupAnnotProperty and FreehandCreate through
                // setupEraserProperty; other tools get nothing, but g is updated either way.
                if (tool instanceof Eraser) {
                    ((Eraser) tool).setupAnnotProperty(annotStyle);
                } else if (tool instanceof FreehandCreate) {
                    ((FreehandCreate) tool).setupEraserProperty(annotStyle);
                }
                this.owner.g = annotStyle;
            }
        }
    }
}
