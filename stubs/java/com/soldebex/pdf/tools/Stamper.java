// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.tools;

import android.graphics.PointF;
import android.net.Uri;
import android.view.MotionEvent;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Rect;

/** Places an image stamp where the user taps. */
public class Stamper extends Tool {

    public Stamper(PDFViewCtrl ctrl) {
        super(ctrl, ToolManager.ToolMode.STAMPER, "stamp");
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (mPdfViewCtrl.getDoc() == null) {
            return false;
        }
        mTargetPoint = new PointF(e.getX(), e.getY());
        addStamp();
        return true;
    }

    /** Asks for the stamp image; subclasses give it through createImageStamp. */
    public void addStamp() {
        createImageStamp(null, 0, null);
    }

    /** Creates a stamp annotation at the target point carrying the image's Uri. */
    protected boolean createImageStamp(Uri uri, int imageRotation, String filePath) {
        if (mTargetPoint == null || mPdfViewCtrl.getDoc() == null) {
            return false;
        }
        float x = mTargetPoint.x;
        float y = mTargetPoint.y;
        addAnnot("stamp", new Rect(x - 24, y - 48, x + 24, y), uri != null ? uri.toString() : filePath);
        return true;
    }
}
