/*
 * Keeps incoming submissions that are new or newer than their stored copies, attaches derived
 * info, adds default items for structure fields with no item, and saves everything in three batch
 * calls. processSubmissions calls createMissingItems once per kept submission, and the saves run
 * only after every kept submission has been gathered.
 */
package app.submission2

import repository.SubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder

import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemFileData

class SubmissionProcessor(
    private val store: SubmissionRepository, private val dataSource: StructureRepository,
    private val derivedInfoCalculator: DerivedInfoBuilder
) {

    /** Creates default items for the structure fields that have no item in the submission. */
    suspend fun createMissingItems(submission: CompleteSubmission): List<SubmissionItem> {
        val links = dataSource.dataSource.getStructureFields(
            submission.submission.structureId,
            submission.submission.structureVersion
        )
        // A field counts as covered when any existing item has the same fieldName, and a null from
        // createDefaultItem adds nothing. With fields A, B and C and an item only for A, defaults
        // are tried for B and C.
        val items = links.fold(mutableListOf<SubmissionItem>()) { m, link ->
            if (submission.submissionItems.firstOrNull { it.item.fieldName == link.name } == null) {
                link.createDefaultItem(submission.submission.submissionId)?.let { m += it }
            }
            m
        }
        return items
    }

    /**
     * Keeps the submissions that are not older than the stored ones, saves them with their items
     * and file data, and returns them.
     */
    suspend fun processSubmissions(submissions: List<CompleteSubmission>): List<CompleteSubmission> {
        val submissionsById = store.fetchSubmissions(submissions.map { it.submission.submissionId })
        return submissions.filter {
            // A submission is kept when no stored one has its id, or when the stored one isBefore
            // the incoming one.
            submissionsById.find { x -> x.submissionId == it.submission.submissionId }
                ?.isBefore(it.submission) ?: true
        }.also {
            val submissions = mutableListOf<Submission>()
            val items = mutableListOf<SubmissionItem>()
            val fileData = mutableListOf<SubmissionItemFileData>()
            it.forEach {
                // Derived info is written onto the input submission object, so the returned list
                // carries it.
                it.submission.derivedInfo = derivedInfoCalculator.buildDerivedInfo(it)
                submissions += it.submission
                it.submissionItems.forEach {
                    items += (it.item)
                    it.fileData?.let { fileData.addAll(it) }
                }
                // Defaults go after the existing items in the same batch.
                items += createMissingItems(it)
            }
            // If every submission is filtered out, these calls still run with empty lists.
            store.saveSubmissions(submissions)
            store.saveItems(items)
            store.saveFileData(fileData)
        }
    }
}
