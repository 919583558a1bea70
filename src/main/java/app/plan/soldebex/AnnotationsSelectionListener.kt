package app.plan.soldebex

import com.soldebex.pdf.Annot
import com.soldebex.pdf.tools.ToolManager

/**
 * A selected marker (a stamp) becomes the plan event the screen shows a menu for. Other
 * annotations and an empty selection change nothing.
 */
class AnnotationsSelectionListener(private val presenter: PlanViewer) : ToolManager.AnnotationsSelectionListener {
    override fun onAnnotationsSelectionChanged(annots: HashMap<Annot, Int>) {
        val (annot, page) = annots.entries.firstOrNull { it.key.type == Annot.e_Stamp } ?: return
        presenter.viewModel.planEvent.value = PlanEvent(annot.uniqueID.asPDFText, page)
    }
}
