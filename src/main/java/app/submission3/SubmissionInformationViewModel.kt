/*
 * Loads a submission together with its structure, submitter, assignee and status label, and
 * publishes them as one SubmissionBundle through state. init starts a coroutine in viewModelScope.
 * If either the submission or the matching structure version is not found, the coroutine returns
 * early, nothing is posted and state keeps its previous value. resolveStatusLabel prefers the
 * submission's workflow state and falls back to the structure's functional-status list item.
 */
package app.submission3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.AppUserRepository
import app.data.repository.ListItemRepository
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.launch

class SubmissionInformationViewModel(
    private val structureRepo: StructureRepository,
    private val submissionRepo: CachingSubmissionRepository,
    private val userRepo: AppUserRepository,
    private val listItemRepo: ListItemRepository
) : ViewModel() {

    private val mutableState = MutableLiveData<SubmissionBundle>()
    val state: MutableLiveData<SubmissionBundle> = mutableState

    fun init(submissionId: String) {
        viewModelScope.launch {
            val submission = submissionRepo.delegate.getSubmission(submissionId) ?: return@launch
            val structure = structureRepo.getStructure(submission.structureId, submission.structureVersion) ?: return@launch
            val user = userRepo.getUserById(submission.userId)
            // The assignee is only looked up when the submission has an assignee id; otherwise it
            // stays null.
            val assignee = submission.assigneeId?.let { userRepo.getUserById(it) }
            val status = resolveStatusLabel(submission, structure)
            // postValue lets the coroutine publish from any thread, and observers receive the
            // value on the main thread.
            mutableState.postValue(SubmissionBundle(submission, structure, user, assignee, status))
        }
    }

    // Label and colour from the workflow state, or else from the structure's functional status list item
    suspend fun resolveStatusLabel(
        submission: Submission,
        structure: Structure
    ): Pair<String?, String?>? {
        // A non-blank current state always decides the result: if that workflow state is not
        // found, null is returned without trying the functional status.
        if (!submission.currentState.isNullOrBlank()) {
            return structureRepo.dataSource.getWorkflowState(submission.currentState!!)?.let {
                Pair(it.name, it.color)
            }
        }

        // A structure with no functional-status field configured has no fallback label.
        if (structure.settings.functionalStatus.isNullOrBlank()) {
            return null
        }

        // Looks up the list item the submission holds for the functional-status field; if there is
        // none, there is no label.
        val listItemId = submissionRepo.delegate.getListItemId(
            structure.settings.functionalStatus!!,
            submission.submissionId
        ) ?: return null

        // The returned pair is (name, colour); it is null when the list item cannot be loaded.
        return listItemRepo.loadListItem(listItemId)?.let {
            Pair(it.name, it.functionalStatusColor)
        }
    }
}
