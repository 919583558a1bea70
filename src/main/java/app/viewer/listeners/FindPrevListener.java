/*
 * Handles the find-previous button of a text search overlay. It stores false in K, lets the
 * viewer's W1 handler take the step when N is set, and otherwise calls q(-1) on the viewer's x0
 * overlay.
 */
package app.viewer.listeners;

import android.view.View;

import com.soldebex.pdf.controls.D_2;
import com.soldebex.pdf.controls.D_2$f;
import com.soldebex.pdf.controls.FindTextOverlay;
import com.soldebex.pdf.controls.SearchResultsView;

public final class FindPrevListener implements View.OnClickListener {
    public final FindTextOverlay overlay;

    public FindPrevListener(FindTextOverlay findTextOverlay) {
        this.overlay = findTextOverlay;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindTextOverlay overlay = this.overlay;
        // Nothing happens while H is null.
        if (overlay.H != null) {
            overlay.K = false;
            FindTextOverlay.a_2 listener = overlay.E;
            if (listener != null) {
                boolean z = overlay.N;
                // The cast to D_2$f throws ClassCastException for any other a_2 implementation.
                D_2$f callback = (D_2$f) listener;
                SearchResultsView.f_2 status = SearchResultsView.f_2.NOT_HANDLED;
                D_2 viewer = callback.this$0;
                if (z) {
                    com.soldebex.pdf.controls.g0_2 host = viewer.W1;
                    if (host != null) {
                        // Unlike find-next, there is no page-count case: a status that is not
                        // HANDLED always leads to q(-1).
                        status = host.t2(false);
                    }
                }
                if (status != SearchResultsView.f_2.HANDLED) {
                    FindTextOverlay searchOverlay = viewer.x0;
                    if (searchOverlay != null) {
                        searchOverlay.q(-1);
                    }
                }
            } else {
                overlay.q(-1);
            }
            // r runs after every path once H is non-null.
            overlay.r();
        }
    }
}
