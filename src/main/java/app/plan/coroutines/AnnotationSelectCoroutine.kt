package app.plan.coroutines

import com.elvotia.air.plan.PlanActivity
import timber.log.Timber

/**
 * Loads the relation even when nothing is pending. The pending selection is cleared after its menu
 * is built, so it applies only once.
 */
suspend fun PlanActivity.selectAnnotation() {

    // Load relation.
    viewModel.loadRelation()

    // Select the pending annotation, if any.
    viewModel.selectedAnnotation?.let { planEvent ->
        with(soldeBexTools) {
            Timber.d("SoldeBex - selectAnnotation : $planEvent")

            // Select the annotation in the document.
            toolManager.selectAnnot(planEvent.annotationId, planEvent.pageNumber)
        }

        // Show the annotation menu...
        createAnnotationMenu(planEvent)

        // ...and reset the pending selection.
        viewModel.selectedAnnotation = null
    }
}
