package app.search.fields

import com.elvotia.air.core.entities.WorkflowState

/**
 * Saves the view model's submission with the selected workflow state.
 *
 * @see SubmissionSearchEditorViewModel.submissionRepository
 */
internal class WorkflowStateCoroutine(
    private val viewModel: SubmissionSearchEditorViewModel,
    private val state: WorkflowState?
) {
    suspend fun run() {
        // save a copy of the submission that carries the selected state
        val submissionRepository = viewModel.submissionRepository
        // A copy is saved, and viewModel.submission is not replaced. A null state saves a null
        // currentState.
        val submission = viewModel.requireSubmission()
            .copy(
                currentState = state?.stateId
            )

        submissionRepository.saveSubmissions(listOf(submission))
    }
}
