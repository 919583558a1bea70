package app.plan.soldebex

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.soldebex.pdf.Annot
import com.soldebex.pdf.tools.ToolManager
import kotlinx.coroutines.launch

/**
 * Added or changed annotations are saved (as XFDF, when changed); each removed one is also taken
 * out of the relation's values.
 */
class AnnotationModificationListener(private val presenter: PlanViewer) : ToolManager.AnnotationModificationListener {
    override fun onAnnotationsAdded(annots: Map<Annot, Int>) {
        presenter.viewModel.saveAnnotationsIfChanged()
    }

    override fun onAnnotationsModified(annots: Map<Annot, Int>, extra: Bundle?) {
        presenter.viewModel.saveAnnotationsIfChanged()
    }

    override fun onAnnotationsRemoved(annots: Map<Annot, Int>) {
        val viewModel = presenter.viewModel
        annots.forEach { (annot, page) ->
            viewModel.viewModelScope.launch {
                AnnotationRemovedCoroutine(PlanEvent(annot.uniqueID.asPDFText, page), viewModel).run()
            }
        }
    }
}
