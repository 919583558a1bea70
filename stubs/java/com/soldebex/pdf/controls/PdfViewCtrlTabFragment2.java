// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.controls;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.ToolManager;

/** One document tab: its view, its tool manager and its document. */
public class PdfViewCtrlTabFragment2 extends Fragment {
    private PDFViewCtrl pdfViewCtrl;
    private ToolManager toolManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pdfViewCtrl = new PDFViewCtrl(requireContext());
        toolManager = new ToolManager(pdfViewCtrl);
        return pdfViewCtrl;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PdfViewCtrlTabHostFragment2 host = (PdfViewCtrlTabHostFragment2) getParentFragment();
        Uri uri = requireArguments().getParcelable(PdfViewCtrlTabHostFragment2.BUNDLE_TAB_URI);
        try {
            pdfViewCtrl.setDoc(new PDFDoc(uri.getPath()));
            host.onTabDocumentLoaded(getTag());
        } catch (PDFNetException e) {
            host.onOpenDocError();
        }
    }

    public PDFViewCtrl getPDFViewCtrl() {
        return pdfViewCtrl;
    }

    public ToolManager getToolManager() {
        return toolManager;
    }

    public PDFDoc getPdfDoc() {
        return pdfViewCtrl == null ? null : pdfViewCtrl.getDoc();
    }
}
