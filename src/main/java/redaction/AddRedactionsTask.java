/*
 * Turns lists of quad coordinates into redaction annotations when run, one annotation per (page,
 * coordinates) entry. For each entry it builds a Redaction whose starting rectangle comes from the
 * first quad and appends it to that page. It then copies every complete quad into it, styles it
 * from the saved tool preferences and hands it with its page number to the view. Each created
 * annotation is collected with its page, and a single annotations-added event covers the whole
 * batch at the end.
 */
package redaction;

import android.util.Pair;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;
import com.soldebex.pdf.annots.Redaction;
import com.soldebex.pdf.tools.ToolManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class AddRedactionsTask implements PDFViewCtrl.m_2 {

    public final RedactionController owner;
    /**
     * Raw list of Pair values: first is the page number as an Integer, second is a flat list of
     * Double coordinates, eight per quad (four x,y points).
     */
    public final ArrayList quadPairs;

    public AddRedactionsTask(RedactionController owner, ArrayList quadPairs) {
        this.owner = owner;
        this.quadPairs = quadPairs;
    }

    @Override
    public final void run() throws Exception {
        RedactionController controller = this.owner;
        PDFDoc doc = controller.viewCtrl.getDoc();
        ToolManager toolManager = (ToolManager) controller.viewCtrl.getToolManager();
        // Maps each created redaction to its page so the tool manager gets one notification for
        // the batch; sized to the number of entries.
        HashMap<Annot, Integer> addedAnnots = new HashMap<>(this.quadPairs.size());
        for (Pair pair : (ArrayList<Pair>) this.quadPairs) {
            Integer page = (Integer) pair.first;
            int pageNum = page;
            ArrayList quads = (ArrayList) pair.second;
            if (quads == null) {
                continue;
            }
            Double[] coords = (Double[]) quads.toArray(new Double[0]);
            // Integer division drops a trailing partial quad: 20 values give 2 quads, and the last
            // 4 values are never read.
            int quadCount = coords.length / 8;
            // Entries with fewer than eight values create no annotation and are left out of the
            // event map.
            if (quadCount == 0) {
                continue;
            }
            // The starting rectangle spans the first quad's first and third points, coords[0..1]
            // and coords[4..5].
            Redaction redaction = Redaction.o(doc, new Rect(coords[0].doubleValue(), coords[1].doubleValue(), coords[4].doubleValue(), coords[5].doubleValue()));
            Page.AnnotPushBack(doc.m(pageNum).a, redaction.a);
            // Read once per entry, so every quad of this annotation uses the same vertex order.
            boolean isTextMarkupAdobeHack = toolManager.isTextMarkupAdobeHack();
            // The four point holders are reused across quads and overwritten on each pass of the
            // loop below.
            com.soldebex.pdf.k point1 = new com.soldebex.pdf.k();
            com.soldebex.pdf.k point2 = new com.soldebex.pdf.k();
            com.soldebex.pdf.k point3 = new com.soldebex.pdf.k();
            com.soldebex.pdf.k point4 = new com.soldebex.pdf.k();
            int offset = 0;
            for (int quadIndex = 0; quadIndex < quadCount; quadIndex++) {
                point1.a = coords[offset].doubleValue();
                point1.b = coords[offset + 1].doubleValue();
                point2.a = coords[offset + 2].doubleValue();
                point2.b = coords[offset + 3].doubleValue();
                point3.a = coords[offset + 4].doubleValue();
                point3.b = coords[offset + 5].doubleValue();
                point4.a = coords[offset + 6].doubleValue();
                point4.b = coords[offset + 7].doubleValue();
                com.soldebex.pdf.k first;
                com.soldebex.pdf.k second;
                com.soldebex.pdf.k third;
                com.soldebex.pdf.k fourth;
                // Vertex order depends on the text markup Adobe hack setting
                if (isTextMarkupAdobeHack) {
                    // With the setting on, each quad is written as points 4, 3, 1, 2; otherwise in
                    // input order 1, 2, 3, 4.
                    first = point4;
                    second = point3;
                    third = point1;
                    fourth = point2;
                } else {
                    first = point1;
                    second = point2;
                    third = point3;
                    fourth = point4;
                }
                Redaction.SetQuadPoint(redaction.a, quadIndex, first.a, first.b, second.a, second.b, third.a, third.b, fourth.a, fourth.b);
                // Moves to the next group of eight, so quad k reads coords[8k] through
                // coords[8k+7].
                offset += 8;
            }
            // Styling runs only after all quads are set, taking color, fill, thickness and opacity
            // from the saved preferences.
            RedactionController.applyPreferences(controller, redaction);
            redaction.g();
            controller.viewCtrl.Y1(redaction, pageNum);
            addedAnnots.put(redaction, page);
        }
        // When every entry was skipped, no event is raised.
        if (!addedAnnots.isEmpty()) {
            toolManager.raiseAnnotationsAddedEvent(addedAnnots);
        }
    }
}
