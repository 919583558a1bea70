// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.controls;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.Stamper;
import com.soldebex.pdf.tools.ToolManager;

/** One document tab: its view, its tool manager and its document. */
public class PdfViewCtrlTabFragment2 extends Fragment {
    private PDFViewCtrl pdfViewCtrl;
    private ToolManager toolManager;
    // The image picker (ACTION_GET_CONTENT): a picked image becomes a stamp of the waiting stamper tool.
    private final ActivityResultLauncher<String> imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null && toolManager.getTool() instanceof Stamper) {
            ((Stamper) toolManager.getTool()).createImageStamp(uri, 0, null);
        }
    });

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

    /** Asks for an image of any type for the stamper tool. */
    public void pickStampImage() {
        imagePicker.launch("image/*");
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
