/*
 * Reloads the submission by id without forcing a refresh, falling back to the passed-in submission
 * when the load returns null.
 */
package app.editor

import com.elvotia.air.core.entities.Submission

class UpdateSubmissionData(
    private val viewModel: EditorUpdaterViewModel,
    private val submission: Submission
) {

    suspend fun execute() {
        viewModel.run {
            val submission = submissionRepository.loadSubmission(
                this@UpdateSubmissionData.submission.submissionId, refreshRequired = false
            ) ?: this@UpdateSubmissionData.submission

            editorConfiguration.submission = submission
            // Setting value directly requires the main thread, unlike postValue.
            mutableSubmission.value = submission
        }
    }
}
