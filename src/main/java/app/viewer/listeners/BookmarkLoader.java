/*
 * Serves two roles through one pair of fields, chosen by which method is called. subscribe treats
 * fragment as an OutlineFragment and payload as a list of bookmarks, while accept treats fragment
 * as a D_2 and payload as conversion options, so a mismatched pairing fails at the cast. subscribe
 * emits one list of built nodes after the loop ends, and accept stores the started conversion on
 * the D_2.
 */
package app.viewer.listeners;

import androidx.fragment.app.Fragment;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Bookmark;
import com.soldebex.pdf.Convert;
import com.soldebex.pdf.DocumentConversion;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.controls.D_2;

import java.util.ArrayList;

import app.layers.BookmarkData;
import app.layers.LayerTreeAdapter;
import app.layers.OutlineNode;
import functions.Consumer;
import operators.CreateSource;
import redaction.ErrorReporter;
import sources.OnSubscribe;

/**
 * Either builds the outline nodes for a list of bookmarks of an outline fragment,
 * or starts a universal conversion of a filter in a viewer fragment.
 */
public final class BookmarkLoader implements OnSubscribe,
    Consumer
{
    public final Fragment fragment;

    public final Object payload;

    public BookmarkLoader(final Fragment _fragment, final Object _payload) {
        fragment = _fragment;
        payload = _payload;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe(CreateSource.Emitter emitter) throws Exception {
        OutlineFragment frag = (OutlineFragment) fragment;
        if (frag.pdfViewCtrl != null) {
            // construct outline tree here
            ArrayList<OutlineNode<BookmarkData>> result = new ArrayList<>();
            ArrayList<Bookmark> bookmarks = (ArrayList<Bookmark>) payload;

            // Disposal is checked before each bookmark; once disposed, the loop completes the
            // emitter and returns without emitting the partial list.
            for (Bookmark bm : bookmarks) {
                if (emitter.isDisposed()) {
                    emitter.onComplete();
                    return;
                }
                BookmarkData bd = new BookmarkData(frag.pdfViewCtrl.getDoc(), bm);

                OutlineNode<BookmarkData> outlineNode = new OutlineNode<BookmarkData>(bd);

                try {
                    // i0 is paired with n0 in the later finally; if i0 throws, continue skips that
                    // try entirely, so n0 runs only for bookmarks where i0 succeeded.
                    frag.pdfViewCtrl.i0();
                } catch (PDFNetException e) {
                    // the bookmark is skipped when the document cannot be locked
                    continue;
                }

                try {
                    // Open nodes are filled at once only when lazy loading is off; e.g. an open
                    // bookmark with lazyLoadChildren true still gets just the placeholder child.
                    if (Bookmark.HasChildren(bm.a)) {
                        if (Bookmark.IsOpen(bm.a) && !frag.lazyLoadChildren) {
                            outlineNode.setChildren(LayerTreeAdapter.loadChildren(frag.pdfViewCtrl, bm, frag.lazyLoadChildren));
                            outlineNode.expand();
                        } else {
                            // placeholder child so the node can be expanded later
                            BookmarkData kid = new BookmarkData(null, null);
                            OutlineNode<BookmarkData> kidNode = new OutlineNode<BookmarkData>(kid);
                            outlineNode.addChild(kidNode);
                        }
                    }
                    result.add(outlineNode);
                } catch (PDFNetException e) {
                    ErrorReporter.getInstance();
                    ErrorReporter.report(e);
                } finally {
                    frag.pdfViewCtrl.n0();
                }
            }

            // The complete list is emitted in one onNext; if pdfViewCtrl is null nothing is
            // emitted.
            emitter.onNext(result);
        }
    }

    @Override
    public void accept(Object o) throws Exception {
        com.soldebex.filters.d_2 source = (com.soldebex.filters.d_2) o;
        final D_2 viewer = (D_2) fragment;
        PDFViewCtrl ctrl = viewer.c1;
        if (ctrl != null) {
            // Nothing happens unless the control exists and X0 returns true.
            if (ctrl.X0()) {
                try {
                    final PDFViewCtrl control = viewer.c1;
                    com.soldebex.pdf.d_2 options = (com.soldebex.pdf.d_2) payload;
                    // The source is assigned to the control before the conversion is built, so it
                    // stays set even if a later step throws.
                    control.n = source;
                    // A null payload passes 0 in place of an options reference.
                    long ref = options != null ? options.b.a : 0L;
                    DocumentConversion conv = new DocumentConversion(Convert.UniversalConversionWithFilter(source.i, ref));
                    control.n1(conv);
                    control.A(control.V2);
                    // The conversion is stored on the viewer only after n1 and A both return.
                    viewer.U0 = conv;
                } catch (Exception e) {
                    ErrorReporter.getInstance();
                    ErrorReporter.report(e);
                    // Any exception in the steps above is reported and then o2(1) is called on the
                    // viewer.
                    viewer.o2(1);
                }
            }
        }
    }
}
