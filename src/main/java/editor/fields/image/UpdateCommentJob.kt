/*
 * Saves the edited file data record, then refreshes the submission it belongs to, in that order on
 * the IO dispatcher.
 */
package editor.fields.image

import com.elvotia.air.core.entities.SubmissionItemFileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageViewModel.updateComment(
    oldItem: SubmissionItemFileData,
    newItem: SubmissionItemFileData,
) {
    withContext(Dispatchers.IO) {
        repository.saveFileData(listOf(newItem))
        repository.delegate.refreshSubmission(newItem.submissionId)
    }
}
