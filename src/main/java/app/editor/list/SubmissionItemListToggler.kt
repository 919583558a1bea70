package app.editor.list

import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList
import timber.log.Timber

class SubmissionItemListToggler(private val gateway: CachingSubmissionRepository) {

    suspend fun toggleListItemValue(
        submissionItem: SubmissionItemList,
        field: StructureFieldType.ListField,
        newValue: Long,
    ) {
        // In single mode, this together with the toggle below either replaces or clears the
        // selection. With [2], toggling 5 gives [5] and toggling 2 gives [].
        val newValues: MutableSet<Long> = when {
            // Multiple
            field.multiple == true -> submissionItem.value.toMutableSet()
            // Single: keep the new value only if it is already selected
            else -> submissionItem.value.intersect(listOf(newValue).toSet()).toMutableSet()
        }

        // Try adding the new value, otherwise remove it
        if (!newValues.add(newValue)) {
            // In multiple mode, [1, 2] toggling 2 gives [1], and toggling 3 gives [1, 2, 3].
            newValues.remove(newValue)
        }

        // Alter the SubmissionItem
        val newItem = submissionItem.copy(
            value = newValues.toList()
        )

        Timber.d("newItem = $newItem")

        // Insert the updated SubmissionItem _and_ the Submission
        gateway.delegate.saveSubmissionItem(newItem)
        gateway.delegate.refreshSubmission(submissionItem.submissionId)
    }
}
