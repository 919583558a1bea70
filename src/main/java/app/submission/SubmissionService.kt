package app.submission

import app.submission.filter.SubmissionItemValues
import com.elvotia.air.core.entities.NFCLegacyModel
import com.elvotia.air.core.entities.Submission
import repository.SubmissionRepository

/**
 * Creates the submission that a legacy NFC tag describes: a new submission of the tag's structure
 * whose fields named by the tag take the tag's values. Names that match no field are skipped.
 */
class SubmissionService(
    private val creator: SubmissionCreator,
    private val repository: SubmissionRepository,
) {
    suspend fun createNfcSubmission(structureId: Long, model: NFCLegacyModel): Submission? {
        val submission = creator.createSubmission(structureId) ?: return null
        val complete = repository.loadCompleteSubmission(submission.submissionId) ?: return submission
        model.submission?.items?.forEach { (fieldName, value) ->
            complete.submissionItems.find { it.item.fieldName == fieldName }?.let {
                repository.saveItems(listOf(SubmissionItemValues().withValue(it.item, value)))
            }
        }
        return submission
    }
}
