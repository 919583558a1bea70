// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.config;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.soldebex.pdf.controls.PdfViewCtrlTabHostFragment2;

/** Builds the viewer fragment for one document. */
public class ViewerBuilder2 {
    private final Uri uri;
    private ViewerConfig config;

    private ViewerBuilder2(Uri uri) {
        this.uri = uri;
    }

    public static ViewerBuilder2 withUri(Uri uri) {
        return new ViewerBuilder2(uri);
    }

    public ViewerBuilder2 usingConfig(ViewerConfig config) {
        this.config = config;
        return this;
    }

    public PdfViewCtrlTabHostFragment2 build(Context context) {
        PdfViewCtrlTabHostFragment2 fragment = new PdfViewCtrlTabHostFragment2();
        Bundle args = new Bundle();
        args.putParcelable(PdfViewCtrlTabHostFragment2.BUNDLE_TAB_URI, uri);
        fragment.setArguments(args);
        fragment.setViewerConfig(config);
        return fragment;
    }
}
