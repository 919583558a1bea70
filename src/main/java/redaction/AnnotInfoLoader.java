/*
 * Reads the annotations of one page off the UI thread and emits them as a map from that page
 * number to a list of AnnotInfo records. Each valid annotation contributes its handle as a decimal
 * string id, its type and its four rectangle coordinates. The reading happens between
 * pdfViewCtrl.i0 and n0. A PDFNetException is passed to the emitter's tryOnError, or to
 * ErrorHandler when the emitter does not accept it.
 */
package redaction;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxplugins.ErrorHandler;
import rxsingle.SingleCreator;
import rxsource.SingleTask;

public final class AnnotInfoLoader implements SingleTask<HashMap<Integer, List<EvaluateAllCoroutine.AnnotInfo>>> {
    public final int pageNum;
    public final PDFDoc doc;
    public final PDFViewCtrl pdfViewCtrl;

    public AnnotInfoLoader(int pageNum, PDFViewCtrl pdfViewCtrl, PDFDoc doc) {
        this.pageNum = pageNum;
        this.pdfViewCtrl = pdfViewCtrl;
        this.doc = doc;
    }

    @Override
    public final void subscribe(SingleCreator.Emitter emitter) throws Exception {
        int pageNum = this.pageNum;
        PDFViewCtrl pdfViewCtrl = this.pdfViewCtrl;
        // Must run on a background thread; the check comes before any document access.
        ViewUtils.assertNonUiThread();
        boolean locked = false;
        HashMap<Integer, List<EvaluateAllCoroutine.AnnotInfo>> annotsByPage = new HashMap<>();
        try {
            pdfViewCtrl.i0();
            // Set only after i0 returns, so the finally block calls n0 only when i0 succeeded.
            locked = true;
            Page page = this.doc.m(pageNum);
            // A missing or invalid page leaves the map with no entry at all.
            if (page != null && Page.IsValid(page.a)) {
                int numAnnots = Page.GetNumAnnots(page.a);
                ArrayList<EvaluateAllCoroutine.AnnotInfo> annotInfos = new ArrayList<>();
                // The loop also stops once the subscriber disposes, leaving a partial list for the
                // page.
                for (int index = 0; index < numAnnots && !emitter.isDisposed(); index++) {
                    Annot annot = page.a(index);
                    if (Annot.IsValid(annot.a)) {
                        // The annotation's numeric handle, written in decimal, serves as its id.
                        String id = Long.toString(annot.a);
                        Rect rect = annot.d();
                        try {
                            int type = Annot.GetType(annot.a);
                            double rectX1 = Rect.GetX1(rect.i);
                            double rectY1 = Rect.GetY1(rect.i);
                            double rectX2 = Rect.GetX2(rect.i);
                            double rectY2 = Rect.GetY2(rect.i);
                            EvaluateAllCoroutine.AnnotInfo annotInfo = new EvaluateAllCoroutine.AnnotInfo();
                            annotInfo.id = id;
                            annotInfo.type = type;
                            annotInfo.x1 = rectX1;
                            annotInfo.y1 = rectY1;
                            annotInfo.x2 = rectX2;
                            annotInfo.y2 = rectY2;
                            annotInfos.add(annotInfo);
                        } catch (Throwable th) {
                            try {
                                rect.b();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                            throw th;
                        }
                        // On success, rect.b() is called once per annotation after its values are
                        // copied.
                        rect.b();
                    }
                }
                // The list is stored even when empty, so a valid page with no annotations maps to
                // an empty list.
                annotsByPage.put(Integer.valueOf(pageNum), annotInfos);
            }
        } catch (PDFNetException e) {
            if (!emitter.tryOnError(e)) {
                ErrorHandler.onError(e);
            }
        } finally {
            if (locked) {
                pdfViewCtrl.n0();
            }
        }
        emitter.onSuccess(annotsByPage);
    }
}
