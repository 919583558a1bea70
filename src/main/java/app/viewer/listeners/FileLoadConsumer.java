/*
 * Records the file's absolute path in the viewer's map under pageIndex, then loads the file into
 * the web view as a URL and hands that web view to viewer.u.
 */
package app.viewer.listeners;

import java.io.File;

public final class FileLoadConsumer implements functions.Consumer {
    public final com.soldebex.pdf.controls.s0 viewer;
    public final int pageIndex;
    public final redaction.WebLoader webView;

    public FileLoadConsumer(int pageIndex, com.soldebex.pdf.controls.s0 viewer, redaction.WebLoader webView) {
        this.viewer = viewer;
        this.pageIndex = pageIndex;
        this.webView = webView;
    }

    @Override
    public final void accept(Object value) throws Exception {
        File file = (File) value;
        viewer.h.put(pageIndex, file.getAbsolutePath());
        StringBuilder sb = new StringBuilder();
        sb.append("file:///");
        sb.append(file.getAbsolutePath());
        webView.loadUrl(sb.toString());
        viewer.u(webView);
    }
}
