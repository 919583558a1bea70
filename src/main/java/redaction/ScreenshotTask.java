/*
 * Creates a screenshot of one annotation on a page into the given file and emits the path returned
 * by AnnotUtils.createScreenshot. The work runs between doc.v0 and ViewUtils.unlockReadQuietly. A
 * null path or any exception becomes an IllegalStateException through tryOnError, and exceptions
 * are also sent to ErrorReporter.
 */
package redaction;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;

import java.io.File;

import rxsingle.SingleCreator;
import rxsource.SingleTask;

public final class ScreenshotTask implements SingleTask<String> {
    public final PDFDoc doc;
    public final File file;
    public final Annot annot;
    public final int pageNum;

    public ScreenshotTask(int pageNum, Annot annot, PDFDoc doc, File file) {
        this.doc = doc;
        this.file = file;
        this.annot = annot;
        this.pageNum = pageNum;
    }

    @Override
    public final void subscribe(SingleCreator.Emitter emitter) throws Exception {
        PDFDoc doc = this.doc;
        boolean locked = false;
        try {
            try {
                doc.v0();
                // Set after v0 returns, so the unlock in finally runs only when v0 succeeded.
                locked = true;
                File file = this.file;
                Annot annot = this.annot;
                String screenshotPath = AnnotUtils.createScreenshot(this.pageNum, annot, doc, file);
                if (screenshotPath != null) {
                    emitter.onSuccess(screenshotPath);
                } else {
                    emitter.tryOnError(new IllegalStateException("Screenshot creation failed"));
                }
            } catch (Exception e) {
                emitter.tryOnError(new IllegalStateException("Screenshot creation failed"));
                ErrorReporter.getInstance().getClass();
                ErrorReporter.sendException(e);
            }
        } finally {
            if (locked) {
                ViewUtils.unlockReadQuietly(doc);
            }
        }
    }
}
