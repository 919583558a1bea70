// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.tools;

import android.os.Bundle;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the current tool of a document view, the customised tools, the annotation listeners and
 * the undo/redo history of added annotations.
 */
public class ToolManager {

    public interface ToolModeBase {
        int getValue();
    }

    public enum ToolMode implements ToolModeBase {
        PAN(1), INK_CREATE(4), LINE_CREATE(5), RECT_CREATE(7), OVAL_CREATE(8), TEXT_CREATE(10), STAMPER(23);

        private final int value;

        ToolMode(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        private static int nextCustomMode = 1000;

        /** Registers a new tool mode for a customised tool; each call gives a distinct mode. */
        public static synchronized ToolModeBase addNewMode(int annotType) {
            final int value = nextCustomMode++;
            return () -> value;
        }
    }

    public interface AnnotationsSelectionListener {
        void onAnnotationsSelectionChanged(HashMap<Annot, Integer> annots);
    }

    public interface AnnotationModificationListener {
        void onAnnotationsAdded(Map<Annot, Integer> annots);

        void onAnnotationsModified(Map<Annot, Integer> annots, Bundle extra);

        void onAnnotationsRemoved(Map<Annot, Integer> annots);
    }

    private final PDFViewCtrl pdfViewCtrl;
    private final List<Tool> customizedTools = new ArrayList<>();
    private final List<AnnotationsSelectionListener> selectionListeners = new ArrayList<>();
    private final List<AnnotationModificationListener> modificationListeners = new ArrayList<>();
    private final Deque<Annot> undoStack = new ArrayDeque<>();
    private final Deque<Annot> redoStack = new ArrayDeque<>();
    private final HashMap<Annot, Integer> selected = new HashMap<>();
    private Tool tool;

    public ToolManager(PDFViewCtrl pdfViewCtrl) {
        this.pdfViewCtrl = pdfViewCtrl;
        pdfViewCtrl.setToolManager(this);
        this.tool = new Tool(pdfViewCtrl);
    }

    public PDFViewCtrl getPDFViewCtrl() {
        return pdfViewCtrl;
    }

    public void addCustomizedTool(Tool tool) {
        customizedTools.add(tool);
    }

    /** A tool for the mode: a customised tool registered for it, else a built-in one. */
    public Tool createTool(ToolModeBase mode, Tool current) {
        for (Tool custom : customizedTools) {
            if (custom.getToolMode() == mode) {
                return custom;
            }
        }
        if (mode == ToolMode.STAMPER) {
            return new Stamper(pdfViewCtrl);
        }
        if (mode == ToolMode.INK_CREATE) {
            return new Tool(pdfViewCtrl, mode, "ink");
        }
        if (mode == ToolMode.LINE_CREATE) {
            return new Tool(pdfViewCtrl, mode, "line");
        }
        if (mode == ToolMode.RECT_CREATE) {
            return new Tool(pdfViewCtrl, mode, "square");
        }
        if (mode == ToolMode.OVAL_CREATE) {
            return new Tool(pdfViewCtrl, mode, "circle");
        }
        if (mode == ToolMode.TEXT_CREATE) {
            return new Tool(pdfViewCtrl, mode, "freetext");
        }
        return new Tool(pdfViewCtrl);
    }

    public Tool getTool() {
        return tool;
    }

    public void setTool(Tool tool) {
        this.tool = tool;
    }

    public void addAnnotationsSelectionListener(AnnotationsSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void addAnnotationModificationListener(AnnotationModificationListener listener) {
        modificationListeners.add(listener);
    }

    /** Selects the annotation with this id on the page and tells the selection listeners. */
    public void selectAnnot(String annotId, int pageNum) {
        PDFDoc doc = pdfViewCtrl.getDoc();
        Annot annot = doc == null ? null : doc.getAnnotation(annotId);
        selected.clear();
        if (annot != null) {
            selected.put(annot, pageNum);
            pdfViewCtrl.setCurrentPage(pageNum);
        }
        for (AnnotationsSelectionListener listener : new ArrayList<>(selectionListeners)) {
            listener.onAnnotationsSelectionChanged(new HashMap<>(selected));
        }
    }

    public void deselectAll() {
        if (!selected.isEmpty()) {
            selected.clear();
            for (AnnotationsSelectionListener listener : new ArrayList<>(selectionListeners)) {
                listener.onAnnotationsSelectionChanged(new HashMap<>());
            }
        }
    }

    public HashMap<Annot, Integer> getSelectedAnnotsMap() {
        return new HashMap<>(selected);
    }

    public void raiseAnnotationsAddedEvent(Map<Annot, Integer> annots) {
        undoStack.addAll(annots.keySet());
        redoStack.clear();
        for (AnnotationModificationListener listener : new ArrayList<>(modificationListeners)) {
            listener.onAnnotationsAdded(annots);
        }
    }

    public void raiseAnnotationsModifiedEvent(Map<Annot, Integer> annots, Bundle extra) {
        for (AnnotationModificationListener listener : new ArrayList<>(modificationListeners)) {
            listener.onAnnotationsModified(annots, extra);
        }
    }

    public void raiseAnnotationsRemovedEvent(Map<Annot, Integer> annots) {
        for (AnnotationModificationListener listener : new ArrayList<>(modificationListeners)) {
            listener.onAnnotationsRemoved(annots);
        }
    }

    /** Removes an annotation from the document and tells the modification listeners. */
    public void deleteAnnot(Annot annot) {
        PDFDoc doc = pdfViewCtrl.getDoc();
        if (doc != null && doc.removeAnnotation(annot)) {
            selected.remove(annot);
            HashMap<Annot, Integer> removed = new HashMap<>();
            removed.put(annot, annot.getPageNumber());
            raiseAnnotationsRemovedEvent(removed);
            pdfViewCtrl.update(false);
        }
    }

    /** Takes back the last added annotation. */
    public boolean undo() {
        Annot annot = undoStack.pollLast();
        if (annot == null) {
            return false;
        }
        redoStack.addLast(annot);
        deleteAnnot(annot);
        return true;
    }

    /** Puts back the last annotation taken back by undo. */
    public boolean redo() {
        Annot annot = redoStack.pollLast();
        if (annot == null || pdfViewCtrl.getDoc() == null) {
            return false;
        }
        pdfViewCtrl.getDoc().addAnnotation(annot);
        undoStack.addLast(annot);
        HashMap<Annot, Integer> added = new HashMap<>();
        added.put(annot, annot.getPageNumber());
        for (AnnotationModificationListener listener : new ArrayList<>(modificationListeners)) {
            listener.onAnnotationsAdded(added);
        }
        pdfViewCtrl.update(false);
        return true;
    }
}
