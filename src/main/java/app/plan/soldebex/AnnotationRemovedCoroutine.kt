/*
 * Clears the removed-marker signal if it holds this marker, strips the marker's id from the
 * relation values of every submission, then saves the annotations.
 */
package app.plan.soldebex

internal class AnnotationRemovedCoroutine(
    private val annotation: PlanEvent,
    private val viewModel: SoldeBexViewModel
) {
    suspend fun run() {
        if (annotation == viewModel.removedAnnotation.value) {
            viewModel.mutableRemovedAnnotation.value = null
        }
        viewModel.run {
            removeAnnotationFromItem(null, annotation.annotationId)
            saveAnnotationsIfChanged()
        }
    }

}
