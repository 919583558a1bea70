package app.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concurrent.EvaluationHost
import app.concurrent.Event
import app.submission.derived.DerivedInfoBuilder
import app.submission.filter.SubmissionItemFetcher
import com.elvotia.air.core.entities.Submission
import domain.sync.SubmissionItemDeleter
import domain.sync.SubmissionSynchronizer
import kotlinx.coroutines.job
import serialization.PreferenceStore

class EditorUpdaterViewModel(
    val updateUseCase: SubmissionItemFetcher,
    val relationsValidator: SubmissionSynchronizer,
    val itemRepository: SubmissionItemDeleter,
    val syncManager: PreferenceStore,
    val submissionRepository: DerivedInfoBuilder
) : ViewModel() {

    /**
     * Must be set before checkSubmissionRelations or any updater class runs. Otherwise reading it
     * throws.
     */
    lateinit var editorConfiguration: EditorConfiguration

    val mutableSubmission = MutableLiveData<Submission>()
    /**
     * Read-only view of mutableSubmission for observers.
     */
    val submission: LiveData<Submission> = mutableSubmission

    private val mutableResult = MutableLiveData<Event<Boolean>>()
    /**
     * The same object as mutableResult, exposed under its declared type.
     */
    val result: MutableLiveData<Event<Boolean>> = mutableResult

    suspend fun checkSubmissionRelations(view: EvaluationHost, relationStructureId: String) = with(editorConfiguration) {
        // A field's save still running (launched in this scope) stores the submission row it loaded before: the send
        // waits for it, or that save would write the submission back as DRAFT after the send marks it SENDING.
        viewModelScope.coroutineContext.job.children.forEach { it.join() }
        relationsValidator.onSubmissionValidated(submission.submissionId, relationStructureId, view)
        // Event(true) is handed over only after onSubmissionValidated returns. An exception skips
        // it.
        mutableResult.postValue(Event(true))
    }
}
