/*
 * Turns the chosen list values into the item's stored value, then saves the item and refreshes its
 * submission through the repository's delegate, saving first.
 */
package app.editor.list

import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList
import timber.log.Timber

class SubmissionItemListSetter(private val gateway: CachingSubmissionRepository) {

    suspend fun setListItemValues(
        submissionItem: SubmissionItemList,
        field: StructureFieldType.ListField,
        newValues: LongArray,
    ) {
        val newValue = when {
            // Multiple
            field.multiple == true -> {
                // Duplicates are dropped while first-seen order is kept, so [3, 1, 3] becomes [3,
                // 1]; an empty array gives an empty set.
                newValues
                    .takeIf { it.isNotEmpty() }
                    ?.associateBy { it }
                    ?.keys
                    ?: setOf()
            }
            // Single
            else -> {
                // Keeps only the first value, so [3, 1] gives [3] and an empty array clears the
                // selection.
                newValues.take(1).toSet()
            }
        }

        // Alter the SubmissionItem
        val newItem = submissionItem.copy(
            value = newValue.toList(),
        )

        Timber.d("newItem = $newItem")

        // Insert the updated SubmissionItem _and_ the Submission
        gateway.delegate.saveSubmissionItem(newItem)
        gateway.delegate.refreshSubmission(submissionItem.submissionId)
    }
}
