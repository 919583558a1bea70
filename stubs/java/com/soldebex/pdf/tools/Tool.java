// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Rect;

import java.util.HashMap;
import java.util.UUID;

/**
 * A viewer tool. The pan tool (this class as created by the tool manager for PAN) selects the
 * annotation under a tap; creation tools add one annotation of their kind where tapped.
 */
public class Tool {
    public static final String PREFS_FILE_NAME = "com_soldebex_pdf_tools_preferences";

    protected final PDFViewCtrl mPdfViewCtrl;
    protected PointF mTargetPoint;
    private final ToolManager.ToolModeBase mode;
    private final String element;

    public Tool(PDFViewCtrl ctrl) {
        this(ctrl, ToolManager.ToolMode.PAN, null);
    }

    Tool(PDFViewCtrl ctrl, ToolManager.ToolModeBase mode, String element) {
        this.mPdfViewCtrl = ctrl;
        this.mode = mode;
        this.element = element;
    }

    public static SharedPreferences getToolPreferences(Context context) {
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public ToolManager.ToolModeBase getToolMode() {
        return mode;
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        mTargetPoint = new PointF(e.getX(), e.getY());
        PDFDoc doc = mPdfViewCtrl.getDoc();
        if (doc == null) {
            return false;
        }
        ToolManager toolManager = mPdfViewCtrl.getToolManager();
        if (element == null) {
            // Pan: select the annotation under the tap on the current page, or clear the selection.
            for (Annot annot : doc.getAnnotations()) {
                String rect = annot.getAttribute("rect");
                if (annot.getPageNumber() == mPdfViewCtrl.getCurrentPage() && rect != null) {
                    String[] v = rect.split(",");
                    if (e.getX() >= Float.parseFloat(v[0]) && e.getX() <= Float.parseFloat(v[2])
                            && e.getY() >= Float.parseFloat(v[1]) && e.getY() <= Float.parseFloat(v[3])) {
                        toolManager.selectAnnot(annot.getUniqueID().getAsPDFText(), annot.getPageNumber());
                        return true;
                    }
                }
            }
            toolManager.deselectAll();
            return false;
        }
        addAnnot(element, new Rect(e.getX() - 20, e.getY() - 20, e.getX() + 20, e.getY() + 20), null, "");
        return true;
    }

    /** Adds one annotation of the given XFDF kind (with its inner XML) on the current page, then goes back to panning. */
    protected Annot addAnnot(String kind, Rect rect, String content, String innerXml) {
        Annot annot = new Annot(kind, UUID.randomUUID().toString(), mPdfViewCtrl.getCurrentPage());
        annot.setRect(rect);
        if (content != null) {
            annot.setAttribute("icon", content);
        }
        PDFDoc.setInnerXml(annot, innerXml);
        mPdfViewCtrl.getDoc().addAnnotation(annot);
        ToolManager toolManager = mPdfViewCtrl.getToolManager();
        HashMap<Annot, Integer> added = new HashMap<>();
        added.put(annot, annot.getPageNumber());
        toolManager.raiseAnnotationsAddedEvent(added);
        toolManager.setTool(toolManager.createTool(ToolManager.ToolMode.PAN, this));
        mPdfViewCtrl.update(false);
        return annot;
    }
}
