/*
 * Deletes the edited submission through the repository's delegate. When the editor was creating a
 * relation, it first saves the parent's relation item without that submission.
 */
package domain.sync

import app.editor.EditorConfiguration
import app.navigation.EditorDestination
import app.structure.CachingSubmissionRepository
import timber.log.Timber

class SubmissionItemDeleter(
    private val repository: CachingSubmissionRepository,
) {


    suspend fun deleteItem(editorConfiguration: EditorConfiguration) {
        // Only a relation created from a parent has its parent link cleaned up. Every other case
        // only deletes the submission.
        if (editorConfiguration.editorQuery is EditorDestination.RelationEditorCreation) {
            val parentInfo = (editorConfiguration.editorQuery as EditorDestination.RelationEditorCreation).parentInfo
            // copy keeps the item's other fields, and filterNot drops every entry with this
            // submission's id. For example, [s1, s2] with s2 deleted leaves [s1].
            val submissionItemRelation = parentInfo.submissionItem.copy(
                value = parentInfo.submissionItem.value.filterNot { it.submissionId == editorConfiguration.submission.submissionId }
            )
            Timber.d("Item after deletion : $submissionItemRelation")
            // The in-memory parentInfo is updated too, so code holding it sees the trimmed list.
            parentInfo.submissionItem = submissionItemRelation
            repository.delegate.saveSubmissionItem(submissionItemRelation)

        }
        repository.delegate.deleteSubmission(editorConfiguration.submission)

    }


}
