// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.tools;

import android.graphics.PointF;
import android.net.Uri;
import android.util.Base64;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Rect;
import com.soldebex.pdf.controls.PdfViewCtrlTabFragment2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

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

    /** Asks for the stamp image: the view's tab starts an image picker and places what comes back here. */
    public void addStamp() {
        PdfViewCtrlTabFragment2 tab = FragmentManager.findFragment(mPdfViewCtrl);
        tab.pickStampImage();
    }

    /** Creates a stamp annotation at the target point holding the image (as XFDF imagedata). */
    public boolean createImageStamp(Uri uri, int imageRotation, String filePath) {
        if (mTargetPoint == null || mPdfViewCtrl.getDoc() == null) {
            return false;
        }
        byte[] image;
        String type;
        try (InputStream in = uri != null ? mPdfViewCtrl.getContext().getContentResolver().openInputStream(uri) : new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            image = out.toByteArray();
            type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(image));
        } catch (IOException e) {
            return false;
        }
        float x = mTargetPoint.x;
        float y = mTargetPoint.y;
        addAnnot("stamp", new Rect(x - 24, y - 48, x + 24, y), uri != null ? uri.toString() : filePath,
                "<imagedata>data:" + type + ";base64," + Base64.encodeToString(image, Base64.NO_WRAP) + "</imagedata>");
        return true;
    }
}
