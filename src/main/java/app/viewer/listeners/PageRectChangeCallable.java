/*
 * Returns a Boolean saying whether any page from controller.e1.A() has a Rect from page.c() that
 * differs from its Rect from page.b(5). The scan stops at the first mismatch. Before the scan it
 * calls c1.T() and c1.i0(), and c1.n0() runs in finally once both have returned. Any Exception is
 * sent to ErrorReporter, and the result found so far is returned.
 */
package app.viewer.listeners;

import com.soldebex.common.PDFNetIterator;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;
import com.soldebex.pdf.controls.D_2;
import com.soldebex.pdf.j_2;

import java.util.concurrent.Callable;

import redaction.ErrorReporter;

public final class PageRectChangeCallable implements Callable {

    public final D_2 controller;

    public PageRectChangeCallable(D_2 controller) {
        this.controller = controller;
    }

    @Override
    public Object call() throws Exception {
        // Stays false when there are no pages, or when an exception occurs before a mismatch is
        // found.
        boolean pageSizeChanged = false;

        boolean docLocked = false;
        try {
            this.controller.c1.T();
            this.controller.c1.i0();
            // Set only after both calls return, so n0 runs in finally only when i0 succeeded.
            docLocked = true;

            // try-with-resources closes the iterator on break and on exception too.
            try (j_2 iter = this.controller.e1.A()) {
                while (PDFNetIterator.HasNext(iter.i)) {
                    Page page = iter.next();

                    Rect mediaRect = page.c();
                    try {
                        Rect cropRect = page.b(5);
                        try {
                            // The flag is overwritten on every page, so only the break below keeps
                            // a true result from being reset by a later matching page.
                            pageSizeChanged = !mediaRect.equals(cropRect);
                        } catch (Throwable t) {
                            // Each Rect is released with b() on both success and failure. A
                            // failure inside b() is attached as suppressed, so the original error
                            // is the one rethrown.
                            try {
                                cropRect.b();
                            } catch (Throwable suppressed) {
                                t.addSuppressed(suppressed);
                            }
                            throw t;
                        }
                        cropRect.b();
                    } catch (Throwable t) {
                        try {
                            mediaRect.b();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    mediaRect.b();

                    // stop at the first page whose two boxes differ
                    if (pageSizeChanged) {
                        break;
                    }
                }
            }

        } catch (Exception ex) {
            // Exceptions are reported rather than thrown, so callers get a Boolean; Errors still
            // propagate.
            ErrorReporter.getInstance().sendException(ex);
        } finally {
            if (docLocked) {
                this.controller.c1.n0();
            }
        }

        return pageSizeChanged;
    }
}
