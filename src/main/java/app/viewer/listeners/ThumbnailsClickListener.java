/*
 * On a dialog click, dismisses the dialog and asks the host, through E2, to open the thumbnails
 * view at the view control's current page.
 */
package app.viewer.listeners;

import android.content.DialogInterface;

import com.soldebex.pdf.PDFViewCtrl;

public final class ThumbnailsClickListener implements DialogInterface.OnClickListener {
    public final com.soldebex.pdf.controls.g0_2 host;
    public final PDFViewCtrl viewCtrl;

    public ThumbnailsClickListener(com.soldebex.pdf.controls.g0_2 host, PDFViewCtrl pDFViewCtrl) {
        this.host = host;
        this.viewCtrl = pDFViewCtrl;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // The dialog is dismissed before E2 runs, and the page number is read at click time.
        dialog.dismiss();
        this.host.E2("thumbnails", true, Integer.valueOf(this.viewCtrl.getCurrentPage()));
    }
}
