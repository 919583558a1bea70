/*
 * Emits the PDFNet system font list as one string, or a RuntimeException when
 * ViewUtils.isNullOrEmpty reports it null or empty.
 */
package redaction;

import com.soldebex.pdf.PDFNet;

import rxsingle.SingleCreator;
import rxsource.SingleTask;

public final class SystemFontsTask implements SingleTask<String> {
    @Override
    public final void subscribe(SingleCreator.Emitter emitter) throws Exception {
        String systemFontList = PDFNet.getSystemFontList();
        if (!ViewUtils.isNullOrEmpty(systemFontList)) {
            emitter.onSuccess(systemFontList);
        } else {
            emitter.tryOnError(new RuntimeException("Unable to get system fonts"));
        }
    }
}
