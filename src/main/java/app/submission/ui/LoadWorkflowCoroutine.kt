/*
 * Suspending callable that fetches the workflow state for a query from the view model's structure
 * data source and hands it to a handler.
 */
package app.submission.ui

import app.editor.search.ActionHandler
import kotlinx.coroutines.CoroutineScope

internal class LoadWorkflowCoroutine(
    private val viewModel: SubmissionListingViewModel,
    private val query: String,
    private val onResult: ActionHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val structure = viewModel.structureRepository.dataSource.getWorkflowState(query)
        onResult(structure)
    }
}
