/*
 * Deletes the viewer's current page when the dialog button is clicked, updates the fragment's page
 * count and notifies listeners, then refreshes the view and dismisses the dialog.
 */
package app.viewer.listeners;

import android.content.DialogInterface;

import com.soldebex.common.PDFNetIterator;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.controls.D_2;

import java.util.ArrayList;

import redaction.ErrorReporter;

public final class DeletePageDialogListener implements DialogInterface.OnClickListener {
    public final D_2 fragment;

    public DeletePageDialogListener(D_2 fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        D_2 fragment = this.fragment;
        PDFViewCtrl viewCtrl = fragment.c1;
        // If c1 or d1 is null, nothing is deleted, but the dialog is still dismissed.
        if (viewCtrl != null && fragment.d1 != null) {
            PDFDoc doc = viewCtrl.getDoc();
            int currentPage = 0;
            boolean locked = false;
            boolean removed = false;
            try {
                fragment.c1.h0(true);
                // locked records that h0 returned, so m0 in the finally block runs only to pair
                // with it; i0 and n0 are paired the same way through readLocked.
                locked = true;
                currentPage = fragment.c1.getCurrentPage();
                // try-with-resources closes the iterator even if PageRemove throws.
                try (PDFNetIterator iterator = doc.V(currentPage)) {
                    PDFDoc.PageRemove(doc.i, iterator.i);
                }
                fragment.C1 = PDFDoc.GetPagesCount(doc.i);
                fragment.J3();
                ArrayList<Integer> arrayList = new ArrayList<>(1);
                arrayList.add(Integer.valueOf(currentPage));
                // The deleted page number is sent as a one-element list.
                fragment.d1.raisePagesDeleted(arrayList);
                removed = true;
            } catch (Exception e) {
                ErrorReporter.getInstance().report(e);
            } finally {
                if (locked) {
                    fragment.c1.m0();
                }
                fragment.M2(currentPage, true);
                PDFViewCtrl pDFViewCtrl = fragment.c1;
                boolean readLocked = false;
                try {
                    pDFViewCtrl.i0();
                    readLocked = true;
                    pDFViewCtrl.c2();
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                } finally {
                    if (readLocked) {
                        pDFViewCtrl.n0();
                    }
                }
            }
            if (removed) {
                fragment.K2();
            }
        }
        dialog.dismiss();
    }
}
