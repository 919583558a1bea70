/*
 * One-shot listener: the scroll position is fixed at construction, applied on the first canvas
 * size change, and then the listener removes itself from viewer.c1.D2.
 */
package app.viewer.listeners;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.controls.D_2;

/**
 * Handles restoring scroll position after canvas size changes,
 * then unregisters itself.
 */
public final class ScrollRestoreListener implements PDFViewCtrl.OnCanvasSizeChangeListener {
    public final D_2 viewer;
    public final int scrollX;
    public final int scrollY;

    public ScrollRestoreListener(D_2 viewer, int scrollX, int scrollY) {
        this.viewer = viewer;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public final void onCanvasSizeChanged() {
        int sx = this.scrollX;
        int sy = this.scrollY;
        // A position of (0,0), or one with no positive value, is not applied; e.g. (0,250) still
        // scrolls.
        if (sx > 0 || sy > 0) {
            viewer.c1.scrollTo(sx, sy);
        }
        // Removal runs even when no scroll was applied, so the listener never fires twice.
        if (viewer.c1.D2 != null) {
            viewer.c1.D2.remove(this);
        }
    }
}
