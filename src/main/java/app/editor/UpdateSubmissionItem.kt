/*
 * Fetches the submission that contains the changed item and publishes it to the editor
 * configuration.
 */
package app.editor

import com.elvotia.air.core.entities.SubmissionItem

class UpdateSubmissionItem(
    private val viewModel: EditorUpdaterViewModel,
    private val item: SubmissionItem
) {

    suspend fun execute() {
        viewModel.run {
            val submission = updateUseCase.fetchSubmission(item)
            editorConfiguration.submission = submission
            // Assigned directly, so execute must run on the main thread.
            mutableSubmission.value = submission
        }
    }
}
