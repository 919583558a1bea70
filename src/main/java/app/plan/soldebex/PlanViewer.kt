package app.plan.soldebex

import com.soldebex.pdf.PDFViewCtrl
import com.soldebex.pdf.controls.PdfViewCtrlTabHostFragment2
import com.soldebex.pdf.tools.ToolManager

/**
 * The plan screen's viewer pieces: the viewer fragment, its document view and tool manager (set
 * once the document is loaded), and the view model they work for.
 */
class PlanViewer(val viewModel: SoldeBexViewModel) {
    lateinit var currentFragment: PdfViewCtrlTabHostFragment2
    lateinit var pdfViewCtrl: PDFViewCtrl
    lateinit var toolManager: ToolManager
}
