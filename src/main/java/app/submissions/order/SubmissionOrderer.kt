/*
 * Sorts submissions by the value each holds for one structure field, then returns the plain
 * submissions ascending or reversed. The field's kind picks which item type is read as the key; a
 * missing item or another item type gives a null key.
 */
package app.submissions.order

import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionsViewOptionsOrder
import kotlinx.coroutines.runBlocking
import java.util.Locale

class SubmissionOrderer(private val gateway: CachingSubmissionRepository) {

    private fun findItemByField(submission: CompleteSubmission, field: StructureField): SubmissionItem? {
        return submission.submissionItems.find { it.item.fieldName == field.name }?.item
    }

    fun orderSubmissions(
        completeSubmissions: List<CompleteSubmission>?,
        submissions: List<Submission>?,
        field: StructureField?,
        order: SubmissionsViewOptionsOrder,
    ): List<Submission> {
        // Without either list, or without a field, there is nothing to sort by, so the given plain
        // list, or an empty one, comes back unchanged.
        if ((completeSubmissions == null && submissions == null) || field == null) {
            return submissions ?: listOf()
        }

        // Load the complete submissions when only the plain ones were given
        val safeCompleteSubmissions by lazy {
            // Given complete submissions are used as they are; otherwise the plain ones are loaded
            // while runBlocking blocks the calling thread.
            completeSubmissions ?: runBlocking {
                gateway.getCompleteSubmissions(submissions ?: listOf())
            }
        }

        // Sort the submissions
        val orderedSubmissions = when {
            // sortedBy is stable and puts null keys first, so submissions lacking the item lead in
            // ascending order.
            field.isConsiderableAsBoolean -> safeCompleteSubmissions.sortedBy { (findItemByField(it, field) as? SubmissionItemBoolean)?.value }
            // Numbers compare as parsed doubles, so "10" sorts after "9"; text that does not parse
            // gives a null key.
            field.isConsiderableAsNumber -> safeCompleteSubmissions.sortedBy {
                (findItemByField(it, field) as? SubmissionItemNumber)?.value?.stringValue?.toDoubleOrNull()
            }
            field.isConsiderableAsDate -> safeCompleteSubmissions.sortedBy { (findItemByField(it, field) as? SubmissionItemDate)?.value }
            field.isConsiderableAsDuration -> safeCompleteSubmissions.sortedBy { (findItemByField(it, field) as? SubmissionItemDuration)?.value }
            field.isConsiderableAsString -> safeCompleteSubmissions.sortedBy {
                (findItemByField(it, field) as? SubmissionItemString)?.value?.lowercase(Locale.ROOT)
            }
            field.isConsiderableAsLocation -> safeCompleteSubmissions.sortedBy { (findItemByField(it, field) as? SubmissionItemLocation)?.value }
            else -> safeCompleteSubmissions
        }.map { it.submission }

        // Apply order
        return when (order) {
            SubmissionsViewOptionsOrder.ASC -> orderedSubmissions
            // Reversing moves null-keyed submissions to the end and flips the order of equal keys.
            SubmissionsViewOptionsOrder.DESC -> orderedSubmissions.reversed()
        }
    }
}
