/*
 * Copies the note text from the dialog into the annotation when the note dialog is dismissed. The
 * update runs only when toolManager.G equals -1, and it first raises a pre-modify event if
 * toolManager.N is set. Any exception is swallowed, and unlockQuietly on toolManager.e runs in
 * finally only if t0 returned.
 */
package app.viewer.listeners;

import android.content.DialogInterface;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.annots.Markup;
import com.soldebex.pdf.controls.s0;
import com.soldebex.pdf.tools.DialogAnnotNote;

import java.util.HashMap;

import redaction.AnnotUtils;
import redaction.ViewUtils;

public final class AnnotNoteDismissListener implements DialogInterface.OnDismissListener {

    public final s0 toolManager;
    public final Annot annot;
    public final int pageNumber;
    public final DialogAnnotNote dialog;

    public AnnotNoteDismissListener(s0 toolManager, Annot annot, int pageNumber,
                                    DialogAnnotNote dialog) {
        this.toolManager = toolManager;
        this.annot = annot;
        this.pageNumber = pageNumber;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        final int pageNum = this.pageNumber;
        final Annot annot = this.annot;
        final s0 toolManager = this.toolManager;

        // For any other value of G the method does nothing, and the dialog's note is not written.
        if (toolManager.G == -1) {
            boolean isObjLocked = false;
            try {
                toolManager.e.t0();
                // The flag is set only after t0 returns without throwing, so the finally block
                // calls unlockQuietly only when that call succeeded.
                isObjLocked = true;

                if (toolManager.N != null) {
                    // Capacity 1, because the map holds just this annotation and its page.
                    HashMap<Annot, Integer> map = new HashMap<>(1);
                    map.put(annot, pageNum);
                    toolManager.N.raiseAnnotationsPreModifyEvent(map);
                }

                final Markup formatter = new Markup(annot);
                AnnotUtils.setAnnotNote(toolManager.e, formatter, this.dialog.getNote());

                // s0.m runs after the note is written, with the same annotation and page that the
                // pre-modify event received.
                s0.m(toolManager, annot, pageNum);
            } catch (Exception ignored) {
            } finally {
                if (isObjLocked) {
                    ViewUtils.unlockQuietly(toolManager.e);
                }
            }
        }
    }
}
