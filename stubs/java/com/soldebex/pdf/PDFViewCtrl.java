// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.soldebex.pdf.tools.ToolManager;

import java.io.File;

/**
 * The document view. It shows the current page through the platform's PdfRenderer where it can (a picture itself),
 * outlines the annotations, and hands taps to the tool manager's current tool. Page coordinates
 * are the view's pixels.
 */
public class PDFViewCtrl extends FrameLayout {
    private PDFDoc doc;
    private ToolManager toolManager;
    private int currentPage = 1;
    private Bitmap pageBitmap;
    private final Paint annotPaint = new Paint();

    public PDFViewCtrl(Context context) {
        super(context);
        setWillNotDraw(false);
        annotPaint.setStyle(Paint.Style.STROKE);
        annotPaint.setColor(Color.RED);
        annotPaint.setStrokeWidth(3f);
    }

    public PDFDoc getDoc() {
        return doc;
    }

    public void setDoc(PDFDoc doc) {
        this.doc = doc;
        this.currentPage = 1;
        this.pageBitmap = null;
        update(true);
    }

    public ToolManager getToolManager() {
        return toolManager;
    }

    public void setToolManager(ToolManager toolManager) {
        this.toolManager = toolManager;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean setCurrentPage(int page) {
        if (doc == null || page < 1 || page > doc.getPageCount()) {
            return false;
        }
        currentPage = page;
        pageBitmap = null;
        update(true);
        return true;
    }

    public int getPageCount() {
        return doc == null ? 0 : doc.getPageCount();
    }

    /** Redraws the view; all = true also drops the rendered page. */
    public void update(boolean all) {
        if (all) {
            pageBitmap = null;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && toolManager != null && toolManager.getTool() != null) {
            return toolManager.getTool().onSingleTapConfirmed(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (doc == null) {
            return;
        }
        if (pageBitmap == null && getWidth() > 0 && getHeight() > 0) {
            pageBitmap = renderPage();
        }
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, 0f, 0f, null);
        }
        for (Annot annot : doc.getAnnotations()) {
            String rect = annot.getAttribute("rect");
            if (annot.getPageNumber() == currentPage && rect != null) {
                String[] v = rect.split(",");
                canvas.drawRect(Float.parseFloat(v[0]), Float.parseFloat(v[1]), Float.parseFloat(v[2]), Float.parseFloat(v[3]), annotPaint);
            }
        }
    }

    private Bitmap renderPage() {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(doc.getFileName()), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page page = renderer.openPage(currentPage - 1)) {
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (Exception | LinkageError e) {
            // The platform renderer is not available everywhere (no native PDF engine on the JVM):
            // the page then shows blank and the annotations are still drawn. A picture is drawn to the view's width.
            Bitmap picture = BitmapFactory.decodeFile(doc.getFileName());
            return picture == null ? null : Bitmap.createScaledBitmap(picture, getWidth(), picture.getHeight() * getWidth() / picture.getWidth(), true);
        }
    }
}
