/*
 * Reacts to redaction events for search-based redaction by opening or closing the redaction menu
 * sheet on the host's viewer fragment.
 */
package app.viewer.listeners;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.controls.D_2;

import events.RedactionEvent;
import reactive.Consumer;

public final class RedactSearchListener implements Consumer {
    public final com.soldebex.pdf.controls.g0_2 host;

    public RedactSearchListener(com.soldebex.pdf.controls.g0_2 host) {
        this.host = host;
    }

    @Override // reactive.Consumer
    public final void accept(Object obj) throws Exception {
        // The event is cast to RedactionEvent, so any other object throws ClassCastException;
        // event types other than the two below are ignored.
        RedactionEvent.Type type = ((RedactionEvent) obj).type;
        com.soldebex.pdf.controls.g0_2 host = this.host;
        if (type == RedactionEvent.Type.REDACT_BY_SEARCH_OPEN_SHEET) {
            D_2 viewerFragment = host.S1();
            // The sheet opens only when both S1 and its c1 are non-null; the new fragment gets the
            // view control before F2 shows it.
            if (viewerFragment != null) {
                PDFViewCtrl pdfViewCtrl = viewerFragment.c1;
                if (pdfViewCtrl != null) {
                    i9.b_2 redactionMenuDialogFragment = new i9.b_2();
                    redactionMenuDialogFragment.pdfViewCtrl = pdfViewCtrl;
                    redactionMenuDialogFragment.setStyle(0, host.W0.a);
                    host.F2(redactionMenuDialogFragment);
                }
            }
        } else if (type == RedactionEvent.Type.REDACT_BY_SEARCH_CLOSE_CLICKED) {
            D_2 viewerFragment2 = host.S1();
            if (viewerFragment2 != null) {
                // The close path finds the sheet by a tag built from the fixed text i9.b followed
                // by the fragment's D0 value.
                viewerFragment2.P1("i9.b" + viewerFragment2.D0);
            }
        }
    }
}
