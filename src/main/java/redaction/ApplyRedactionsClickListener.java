/*
 * Handles a dialog click by applying every redaction annotation in the viewer's document. It first
 * gathers the redactions with their pages, then removes the redaction annotations from the
 * document. It then applies each one with its redactor list, all between h0(true) and m0. Failures
 * go to ErrorReporter. A full save is requested afterwards unless there were no redactions.
 */
package redaction;

import android.content.DialogInterface;
import android.util.Pair;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Redactor;
import com.soldebex.pdf.annots.Redaction;
import com.soldebex.pdf.tools.ToolManager;

import java.util.ArrayList;

public final class ApplyRedactionsClickListener implements DialogInterface.OnClickListener {

    public final RedactionController controller;

    public ApplyRedactionsClickListener(RedactionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PDFViewCtrl pdfViewCtrl = this.controller.viewCtrl;
        ToolManager toolManager = (ToolManager) pdfViewCtrl.getToolManager();
        boolean locked = false;
        try {
            pdfViewCtrl.h0(true);
            locked = true;
            // The list is built before the annotations are removed, and the loop below works from
            // it.
            ArrayList<Pair<Redaction, Integer>> redactions = AnnotUtils.getRedactions(pdfViewCtrl);
            // Returning here skips the save request at the end, while the finally block still
            // calls m0.
            if (redactions.isEmpty()) {
                return;
            }
            AnnotUtils.removeRedactions(pdfViewCtrl.getDoc());
            toolManager.raiseAllAnnotationsRemovedEvent();
            for (Pair<Redaction, Integer> pair : redactions) {
                ArrayList<Redactor.a_2> redactorItems = AnnotUtils.toRedactorList(pair.first, pair.second);
                AnnotUtils.applyRedaction(pdfViewCtrl, pair.first, redactorItems);
            }
            // Runs only after every redaction has been applied, followed by the undo/redo
            // notification.
            pdfViewCtrl.b2(true);
            toolManager.getUndoRedoManger().onRedaction(null);
        } catch (Exception e) {
            ErrorReporter.getInstance().getClass();
            ErrorReporter.sendException(e);
        } finally {
            if (locked) {
                pdfViewCtrl.m0();
            }
        }
        toolManager.raiseFullSaveRequired();
    }
}
