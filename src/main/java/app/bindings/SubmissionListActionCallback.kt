/*
 * Packs several unrelated callbacks into one function object: kind selects the branch, and owner
 * and payload are cast to the types that branch needs. Kind 0 launches doMassDelete, 1 removes a
 * pending handler runnable, 2 sends a title to an editor fragment, and any other kind removes a
 * submission from a relation field. Only kind 2 reads the invoke argument, and Unit is always
 * returned.
 */
package app.bindings

import air.ui.actions.UiCallbacks
import app.editor.EditorConfiguration
import app.editor.relation.RelationFieldItem
import app.threading.HandlerDispatcher
import app.util.CommonUtils
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionSource
import editor.EditorFragment
import kotlinx.coroutines.launch

class SubmissionListActionCallback(
    private val owner: Any?,
    private val kind: Int,
    private val payload: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val f = owner as SubmissionListFragment
                val submissions = payload as List<Pair<Submission, SubmissionSource>>
                CommonUtils.getViewModelScope(f).launch { doMassDelete(f, submissions) }
            }
            1 -> {
                val runnable = payload as Runnable
                (owner as HandlerDispatcher).handler.removeCallbacks(runnable)
            }
            2 -> {
                val submission = p1 as Submission?
                val editorFragment = owner as EditorFragment
                // The submission's derived title is preferred; when the submission or its title is
                // null, the structure name from the editor configuration is sent instead.
                val title = submission?.derivedInfo?.title
                if (title != null) {
                    editorFragment.sendMessage(title)
                } else {
                    val editorConfiguration = payload as EditorConfiguration
                    editorFragment.sendMessage(editorConfiguration.structure.name)
                }
            }
            else -> {
                val field = owner as RelationFieldItem
                val submission = payload as Submission
                val list = (field.relation?.value ?: emptyList()).toMutableList()
                // Throws NoSuchElementException when the submission is not part of the relation
                val sub = list.first { it.submissionId == submission.submissionId }
                // toMutableList made a separate list, so the removal reaches the field only
                // through updateRelation with a copy of the relation holding it.
                list.remove(sub)
                field.relation?.let { field.updateRelation(it.copy(value = list), true) }
                field.intentHelper?.useActivityContext(UiCallbacks(field, 5, submission))
            }
        }
        return Unit
    }
}
