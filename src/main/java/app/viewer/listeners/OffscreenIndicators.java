/*
 * Works out, on a background thread, a screen point for each visible markup annotation on a page
 * and stores the per-page lists in pageAnnots. enqueuePage puts pages into pendingPages, visible
 * ones first, and wakes the worker started in the constructor. The worker takes the head page and
 * runs processPage, which filters annotations with shouldShowAnnot and converts each one via
 * collectAnnotPoints. It then posts the list to the view's thread and invalidates the view.
 * resetPages and the stopped flag cancel work in progress, and a collected context makes isStopped
 * report true.
 */
package app.viewer.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.SparseArray;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;
import com.soldebex.pdf.annots.Ink;
import com.soldebex.pdf.annots.Line;
import com.soldebex.pdf.annots.Markup;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.tools.ToolManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class OffscreenIndicators {

    /**
     * The same 100 ms bounds both each wait for the queue and each viewCtrl.l0 call in
     * processPage.
     */
    private static final int QUEUE_TIMEOUT_MS = 100; // 0.1s

    /**
     * Weak references keep this object from holding the tool manager, context or viewer alive;
     * once the context is collected the worker loop ends.
     */
    public final WeakReference<ToolManager> toolManagerRef;
    public final WeakReference<Context> contextRef;
    public final WeakReference<PDFViewCtrl> viewCtrlRef;

    public final Bitmap insideBitmap;
    public final Bitmap outsideBitmap;

    public final Paint insidePaint = new Paint();
    public final Paint outsidePaint = new Paint();

    public final int indicatorPadding;

    /**
     * The worker holds pageLock and briefly nests pendingPages inside it; the other methods take
     * the two locks one after the other, never nested the other way round.
     */
    public final Object pageLock = new Object();
    /**
     * The head is the page being worked on; it stays in the list until processPage finishes, so
     * its removal by another method tells processPage to abandon that page.
     */
    public final ArrayList<Integer> pendingPages = new ArrayList<Integer>();

    /**
     * pageNum is filled with ViewUtils.toInt of annot.c(), not a page number; x and y are screen
     * coordinates.
     */
    public final class IndicatorPoint {
        public int pageNum;
        public float x;
        public float y;
    }

    /**
     * Keyed by page number; written from the posted runnable and cleared by resetPages, each time
     * under this map's own monitor.
     */
    public final SparseArray<List<IndicatorPoint>> pageAnnots = new SparseArray<List<IndicatorPoint>>();
    public int lastFrame = 0;

    /**
     * stopped is set by resetPages(true) to abandon current work and is cleared by the worker once
     * it has left its inner loop.
     */
    public boolean running = true, stopped;
    public PDFViewCtrl.r_2 viewCtrlListener;

    public OffscreenIndicators(ToolManager toolManager) {
        this.toolManagerRef = new WeakReference<>(toolManager);

        if (toolManager.getPDFViewCtrl() == null) {
            throw new NullPointerException("PDFfViewCtrl can't be null");
        }
        Context context = toolManager.getPDFViewCtrl().getContext();
        this.contextRef = new WeakReference<>(context);
        this.viewCtrlRef = new WeakReference<>(toolManager.getPDFViewCtrl());

        Resources res = context.getResources();
        insideBitmap = BitmapFactory.decodeResource(res, R.drawable.indicator_inside);
        indicatorPadding = (int) redaction.ViewUtils.toPixels(context, 8);
        // Alpha 178 out of 255 is about 70% opacity; outsidePaint gets the same value below.
        insidePaint.setAlpha(178);

        outsideBitmap = BitmapFactory.decodeResource(res, R.drawable.indicator_outside);
        outsidePaint.setColor(res.getColor(R.color.dark_gray));
        outsidePaint.setAlpha(178);

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running && contextRef.get() != null) {
                    Integer pageNum = null;
                    // The inner loop processes pages until stopped; then stopped is cleared and
                    // the outer loop resumes, or ends if the context is gone.
                    while (!isStopped()) {
                        try {
                            synchronized (pageLock) {
                                // The wait times out every 100 ms, so a collected context is
                                // noticed even if nothing calls notifyAll.
                                while (!isStopped()) {
                                    synchronized (pendingPages) {
                                        if (!pendingPages.isEmpty()) {
                                            // This only peeks at the head; processPage removes the
                                            // page when it is done.
                                            pageNum = pendingPages.get(0);
                                            break;
                                        }
                                    }
                                    pageLock.wait(QUEUE_TIMEOUT_MS);
                                }
                            }
                            // When the wait ended because work stopped, pageNum may be null or
                            // stale, so nothing is processed.
                            if (!isStopped()) {
                                processPage(pageNum);
                            }
                        } catch (InterruptedException ignored) {
                        }
                    }
                    stopped = false;
                }
            }
        }).start();
    }

    public final boolean isStopped() {
        return stopped || contextRef.get() == null;
    }

    /**
     * Starts from the corner of the screen rectangle from D0 picked by page rotation: (x2,y2) at
     * 0, (x1,y2) at 90, (x1,y1) at 180, (x2,y1) at 270. Ink, circle and line annotations move that
     * point as below. It is then converted and appended, unless work was stopped first.
     */
    public final void collectAnnotPoints(PDFViewCtrl viewCtrl, ArrayList<IndicatorPoint> resultsList, Annot annot, Page page, int pageNum) throws PDFNetException {
        Rect screenSpaceRect = viewCtrl.D0(annot, pageNum);
        double x1 = Rect.GetX1(screenSpaceRect.i);
        double y1 = Rect.GetY1(screenSpaceRect.i);
        double x2 = Rect.GetX2(screenSpaceRect.i);
        double y2 = Rect.GetY2(screenSpaceRect.i);

        double x = x2;
        double y = y2;
        int annotType = Annot.GetType(annot.a);
        int rot = Page.GetRotation(page.a);
        if (rot == Page.e_90 || rot == Page.e_180) {
            x = x1;
        }
        if (rot == Page.e_270 || rot == Page.e_180) {
            y = y1;
        }
        // FreeText and any type not listed keep the corner; FreeText shares the Ink case only to
        // skip its inner block.
        switch (annotType) {
            case Annot.e_FreeText:
            case Annot.e_Ink:
                if (annotType == Annot.e_Ink) {
                    Ink inkAnnot = new Ink(annot.e());
                    int rotation = Page.GetRotation(page.a);
                    double check;
                    // y of the tracked ink point; x holds its x
                    double pointY = y1;
                    switch (rotation) {
                        case Page.e_90:
                            check = Math.min(x1, x2) + Math.abs(x1 - x2) * .15;
                            break;
                        case Page.e_180:
                            check = Math.min(y1, y2) + Math.abs(y1 - y2) * .15;
                            x = x2;
                            pointY = y;
                            break;
                        case Page.e_270:
                            check = Math.min(x1, x2) + Math.abs(x1 - x2) * .85;
                            pointY = y2;
                            break;
                        case Page.e_0:
                        default:
                            // E.g. y1=0 and y2=100 give check = 0 + 100*0.85 = 85, with x starting
                            // at x1 and pointY at y2.
                            check = Math.min(y1, y2) + Math.abs(y1 - y2) * .85;
                            pointY = y;
                            x = x1;
                            break;
                    }
                    // track the outermost ink point beyond the threshold
                    int pathCount = Ink.GetPathCount(inkAnnot.a);
                    // isStopped is polled for every path and point, so a reset interrupts long
                    // strokes.
                    for (int i = 0; i < pathCount; ++i) {
                        if (isStopped()) {
                            return;
                        }
                        int pointCount = Ink.GetPointCount(inkAnnot.a, i);
                        for (int j = 0; j < pointCount; ++j) {
                            if (isStopped()) {
                                return;
                            }
                            double sx = Ink.GetPointx(inkAnnot.a, i, j);
                            double sy = Ink.GetPointy(inkAnnot.a, i, j);
                            int viewRot = Page.GetRotation(page.a);
                            switch (viewRot) {
                                case Page.e_90:
                                    if (sx < check && sy > pointY) {
                                        x = sx;
                                        pointY = sy;
                                    }
                                    break;
                                case Page.e_180:
                                    if (sy < check && sx < x) {
                                        x = sx;
                                        pointY = sy;
                                    }
                                    break;
                                case Page.e_270:
                                    if (sx > check && sy < pointY) {
                                        x = sx;
                                        pointY = sy;
                                    }
                                    break;
                                case Page.e_0:
                                default:
                                    // At rotation 0, points (10,90), (40,95) and (30,20) with x
                                    // starting at 0 end at (40,95); (30,20) lies below the 85
                                    // line.
                                    if (sy > check && sx > x) {
                                        x = sx;
                                        pointY = sy;
                                    }
                                    break;
                            }
                        }
                    }
                    // If no point passed the test, y stays at the starting edge for that rotation.
                    y = pointY;
                }
                break;
            case Annot.e_Circle:
                // These hold squared semi-axes, e.g. a box 40 wide gives 40*40/4 = 400 = 20². The
                // point is placed on the ellipse (x-cx)²/radiusX + (y-cy)²/radiusY = 1, at 15% or
                // 85% along one axis and solved for the other.
                double radiusX = Math.abs(x1 - x2) * Math.abs(x1 - x2) / 4;
                double radiusY = Math.abs(y1 - y2) * Math.abs(y1 - y2) / 4;
                double centerX = (x1 + x2) / 2;
                double centerY = (y1 + y2) / 2;
                int rotation = Page.GetRotation(page.a);
                switch (rotation) {
                    case Page.e_90:
                        x = Math.min(x1, x2) + Math.abs(x1 - x2) * .15;
                        y = Math.sqrt(radiusY * (1 - (x - centerX) * (x - centerX) / radiusX)) + centerY;
                        break;
                    case Page.e_180:
                        y = Math.min(y1, y2) + Math.abs(y1 - y2) * .15;
                        x = centerX - Math.sqrt(radiusX * (1 - (y - centerY) * (y - centerY) / radiusY));
                        break;
                    case Page.e_270:
                        x = Math.min(x1, x2) + Math.abs(x1 - x2) * .85;
                        y = centerY - Math.sqrt(radiusY * (1 - (x - centerX) * (x - centerX) / radiusX));
                        break;
                    case Page.e_0:
                    default:
                        // E.g. x1=0, x2=40, y1=0, y2=100 give y=85 and centre (20,50), so x = 20 +
                        // sqrt(400*(1 - 35²/2500)) = 20 + sqrt(204) ≈ 34.28.
                        y = Math.min(y1, y2) + Math.abs(y1 - y2) * .85;
                        x = centerX + Math.sqrt(radiusX * (1 - (y - centerY) * (y - centerY) / radiusY));
                        break;
                }
                break;
            case Annot.e_Line:
                Line line = new Line(annot.e());
                com.soldebex.pdf.k startPoint = line.p();
                com.soldebex.pdf.k endPoint = line.o();
                int rotation1 = Page.GetRotation(page.a);
                // Each rotation replaces only one coordinate of the corner, taken from whichever
                // endpoint wins the comparison; the other coordinate stays on the rectangle.
                switch (rotation1) {
                    case Page.e_90:
                        y = startPoint.a < endPoint.a ? startPoint.b : endPoint.b;
                        break;
                    case Page.e_180:
                        x = startPoint.b < endPoint.b ? startPoint.a : endPoint.a;
                        break;
                    case Page.e_270:
                        y = startPoint.a > endPoint.a ? startPoint.b : endPoint.b;
                        break;
                    case Page.e_0:
                    default:
                        x = startPoint.b > endPoint.b ? startPoint.a : endPoint.a;
                        break;
                }

                break;
        }
        double screenY;
        double screenX;
        // get contextual position to display indicator at
        if (viewCtrl.S0(viewCtrl.getPagePresentationMode())) {
            double[] doubles = viewCtrl.Z(x, y, pageNum);
            screenX = doubles[0] + viewCtrl.getScrollX();
            screenY = doubles[1] + viewCtrl.getScrollY();
        } else {
            double[] doubles = viewCtrl.Y(x, y, pageNum);
            screenX = doubles[0];
            screenY = doubles[1];
        }

        // A reset during conversion drops this point.
        if (isStopped()) {
            return;
        }

        // add indicator to drawing list
        int annotSequenceID = redaction.ViewUtils.toInt(annot.c());
        IndicatorPoint indicatorPoint = new IndicatorPoint();
        indicatorPoint.pageNum = annotSequenceID;
        indicatorPoint.x = (float) screenX;
        indicatorPoint.y = (float) screenY;
        resultsList.add(indicatorPoint);
    }

    /**
     * Visible pages go to the front of the queue and others to the back. A page already at the
     * head is left alone, and a queued page that is not visible keeps its place. A queued page
     * that is now visible moves to the front. E.g. with [3,7], enqueuing a visible 7 gives [7,3],
     * and enqueuing a non-visible 3 then changes nothing.
     */
    public final void enqueuePage(int pageNum) {
        PDFViewCtrl viewCtrl = viewCtrlRef.get();
        if (viewCtrl == null) {
            return;
        }

        boolean currentlyVisible = false;
        for (int visiblePage : viewCtrl.getVisiblePages()) {
            if (visiblePage == pageNum) {
                currentlyVisible = true;
                break;
            }
        }

        boolean shouldNotify = false;
        synchronized (pendingPages) {
            if (pendingPages.contains(pageNum)) {
                if (pendingPages.get(0) == pageNum) {
                    return;
                }
                if (!currentlyVisible) {
                    return;
                }
                // The cast makes this remove by value; an int argument would remove by index.
                pendingPages.remove((Integer) pageNum);
            }
            if (currentlyVisible) {
                pendingPages.add(0, pageNum);
                shouldNotify = true;
            } else {
                pendingPages.add(pageNum);
                shouldNotify = true;
            }
        }
        if (shouldNotify) {
            synchronized (pageLock) {
                pageLock.notifyAll();
            }
        }
    }

    /**
     * Runs on the worker for the head page and publishes its points only if the page is still
     * queued when the pass ends. It returns without publishing if the viewer is gone, work is
     * stopped, or the page leaves the queue mid-way. If the first l0 call returns false, annots
     * stays null and the page is published with an empty list.
     */
    public final void processPage(final Integer pageNum) {
        final PDFViewCtrl viewCtrl = viewCtrlRef.get();
        if (viewCtrl == null) {
            return;
        }
        PDFDoc doc = viewCtrl.getDoc();
        if (doc == null) {
            synchronized (pendingPages) {
                // With no document the page is dropped, so the worker does not keep picking it up.
                pendingPages.remove(pageNum);
            }
            return;
        }

        if (isStopped()) {
            return;
        }

        boolean shouldUnlockRead = false;
        Page page = null;
        ArrayList<Annot> annots = null;
        final ArrayList<IndicatorPoint> pageResults = new ArrayList<>();

        try {
            // n0 is called in finally only when l0 returned true.
            if ((shouldUnlockRead = viewCtrl.l0(QUEUE_TIMEOUT_MS))) {
                page = doc.m(pageNum);
                if (page != null && Page.IsValid(page.a)) {
                    annots = viewCtrl.A0(pageNum);
                }
            }
        } catch (PDFNetException e) {
            redaction.ErrorReporter.getInstance().logException(e);
        } finally {
            if (shouldUnlockRead) {
                viewCtrl.n0();
            }
        }

        if (annots != null) {
            for (Annot annot : annots) {
                if (isStopped()) {
                    return;
                }
                synchronized (pendingPages) {
                    // The page was removed by resetPages, so this pass is abandoned and nothing is
                    // published.
                    if (!pendingPages.contains(pageNum)) {
                        return;
                    }
                }
                // l0 and n0 are paired once per annotation; an annotation whose l0 call returns
                // false is skipped, and each continue still runs the finally.
                shouldUnlockRead = false;
                try {
                    if ((shouldUnlockRead = viewCtrl.l0(QUEUE_TIMEOUT_MS))) {
                        if (annot == null || !Annot.IsValid(annot.a)) {
                            continue;
                        }
                        if (!shouldShowAnnot(annot)) {
                            continue;
                        }
                        if (!isStopped()) {
                            collectAnnotPoints(viewCtrl, pageResults, annot, page, pageNum);
                        } else {
                            return;
                        }
                    }
                } catch (PDFNetException ex) {
                    redaction.ErrorReporter.getInstance().logException(ex);
                } finally {
                    if (shouldUnlockRead) {
                        viewCtrl.n0();
                    }
                }
            }
        }


        boolean shouldNotify = false;
        synchronized (pendingPages) {
            if (pendingPages.contains(pageNum)) {
                pendingPages.remove((Integer) pageNum);
                shouldNotify = true;
            }
        }

        if (shouldNotify) {
            // The results are applied on the view's thread. The runnable checks the stop state and
            // the view again, so a reset between posting and running drops them.
            viewCtrl.post(new Runnable() {
                @Override
                public void run() {
                    if (isStopped()) {
                        return;
                    }
                    PDFViewCtrl view = viewCtrlRef.get();
                    if (view == null)
                        return;
                    synchronized (pageAnnots) {
                        pageAnnots.put(pageNum, pageResults);
                    }
                    view.invalidate();
                }
            });
        }
    }

    /**
     * Clear the previously detected annotations and computed
     * offscreen indicator locations.
     */
    public final void resetPages(boolean isReset) {
        PDFViewCtrl viewCtrl = viewCtrlRef.get();
        if (viewCtrl == null) {
            return;
        }

        // A full reset also sets stopped and wakes the worker so any page in progress is
        // abandoned. A partial reset only forgets the pages in transition, and a running
        // processPage notices when its page leaves the queue.
        if (isReset) {
            synchronized (pageAnnots) {
                pageAnnots.clear();
            }
            synchronized (pendingPages) {
                pendingPages.clear();
            }
            stopped = true;
            synchronized (pageLock) {
                pageLock.notifyAll();
            }
        } else {
            int[] visiblePages = viewCtrl.getVisiblePagesInTransition();
            for (int pageNum : visiblePages) {
                synchronized (pageAnnots) {
                    pageAnnots.remove(pageNum);
                }
                synchronized (pendingPages) {
                    pendingPages.remove((Integer) pageNum);
                }
            }
        }
    }

    /**
     * Accepts only valid, non-hidden markup annotations other than FreeText and Text that
     * AnnotUtils does not ignore. The annot manager decides when present; otherwise the contents
     * must be non-empty and ViewUtils.shouldHideMarkup false. A collected tool manager or any
     * exception gives false.
     */
    public final boolean shouldShowAnnot(Annot annot) {
        long annotRef = annot.a;
        ToolManager toolManager = toolManagerRef.get();
        if (toolManager == null) {
            return false;
        }
        try {
            int type = Annot.GetType(annotRef);
            if (Annot.IsValid(annotRef) &&
                    Annot.IsMarkup(annotRef) &&
                    !Annot.GetFlag(annotRef, Annot.e_hidden) &&
                    type != Annot.e_FreeText &&
                    type != Annot.e_Text) {
                if (redaction.AnnotUtils.isIgnoredAnnot(annot)) {
                    return false;
                }
                if (toolManager.getAnnotManager() != null) {
                    return toolManager.getAnnotManager().shouldShowIndicator(annot);
                } else {
                    Markup markup = new Markup(annot.e());
                    String contents = Annot.GetContents(markup.a);
                    return !(contents == null || contents.equals("")) && !redaction.ViewUtils.shouldHideMarkup(markup);
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
