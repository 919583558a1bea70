package app.search.fields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concurrent.EvaluationHost
import app.editor.fields.FieldCallbacks
import app.editor.fields.NavigationContract
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import app.error.ElvotiaError
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.Workflow
import com.elvotia.air.core.entities.WorkflowState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.CompleteSubmissionSearchLoader
import search.SubmissionSearchMatcher

/**
 * View model for search-based indexing.
 */
internal class SubmissionSearchEditorViewModel(
    // repository for information about structures and fields
    internal val structureRepository: StructureRepository,
    // repository for storing submissions
    internal val submissionRepository: CachingSubmissionRepository,
    // repository for information about search items
    internal val itemRepository: CompleteSubmissionSearchLoader,
    // repository for information on matching search to submission
    private val availabilityRepository: SubmissionSearchMatcher
) : ViewModel(),
    SubmissionFieldEditor.ItemListener,
    SubmissionFieldEditor.FieldChangeListener,
    FieldCallbacks,
    NavigationContract {
    // current search for which items are being entered
    internal val mutableSearch = MutableLiveData<SubmissionSearch>()
    val search: LiveData<SubmissionSearch> = mutableSearch

    // whether a search button should be made available
    internal val mutableAvailable = MutableLiveData(false)
    val available: LiveData<Boolean> = mutableAvailable

    // whether the search has a workflow
    internal var hasWorkflow = false

    // the availability check in progress, if any
    private var availabilityJob: Job? = null

    // current structure for which indexing is done
    internal lateinit var structure: Structure

    // title of the search
    internal val mutableStructureName = MutableLiveData<String>("")
    val structureName: LiveData<String> = mutableStructureName

    // current submission being entered
    internal lateinit var submission: Submission

    // selected workflow state
    val workflowState = MutableLiveData<WorkflowState>()

    // destination ids the fragment navigates to, or closes to
    val navigationEvent = MutableLiveData<Int>()
    val closeEvent = MutableLiveData<Int>()

    // number of submissions that match the search
    val resultCount = MutableLiveData<Int>()

    // asks the fragment to redraw its field items
    val refreshEvent = MutableLiveData<Unit>()

    /** The id of the search to open, or null until the search has been loaded. */
    fun confirm(): String? = search.value?.searchId

    // current error message
    internal val mutableMessage = MutableLiveData<ElvotiaError?>(null)
    val message: LiveData<ElvotiaError?> = mutableMessage

    /**
     * Throws UninitializedPropertyAccessException until InitSearchCoroutine has assigned the
     * submission.
     */
    /** Loads (or creates) the search of the structure and hands its searchable fields to [onFields], on the main thread (it builds views). */
    suspend fun initSearch(structureId: Long, searchId: String?, submissionId: String?,
                           onFields: suspend (List<SearchableField>, Workflow?, String?) -> Unit) =
        InitSearchCoroutine(this, structureId, searchId, submissionId, SearchResultHandler { fields, workflow, state -> withContext(Dispatchers.Main) { onFields(fields, workflow, state) } }).run()

    fun requireSubmission(): Submission {
        return submission
    }

    override fun submitItem(item: SubmissionItem) {
        // The save and the recheck run in sequence in one coroutine, so the check runs after the
        // item is stored.
        viewModelScope.launch {
            submissionRepository.saveSubmissionItem(item)
            updateAvailability()
        }
    }

    /**
     * Does nothing until the search has been loaded.
     */
    fun updateAvailability() {
        // available when the search has matching items, or when a workflow state is selected
        // for a structure that has a workflow
        val current = search.value
        if (current != null) {
            // The check runs on IO and its result is set on the main thread. A newer check
            // cancels the earlier one, so only the latest result is delivered.
            availabilityJob?.cancel()
            availabilityJob = viewModelScope.launch {
                val available = withContext(Dispatchers.IO) {
                    // && binds tighter than ||. Either matching items are enough, or a workflow with a
                    // selected state.
                    availabilityRepository.hasMatchingItems(current.searchId)
                            || hasWorkflow && workflowState.value != null
                }

                mutableAvailable.value = available
            }
        }
    }

    /**
     * Any change triggers the same recheck.
     */
    override fun refreshPages() {
        updateAvailability()
    }

    override fun onFieldChanged(field: SubmissionFieldEditor<*>) {
        updateAvailability()
    }

    // Search criteria are not evaluated: no formulas, no triggers, no evaluated state.
    override fun getFormulaState(): EvaluationHost? = null
    override fun getItemState(): EvaluationHost? = null
    override fun onFormulaChanged(formula: StructureFieldType.FormulaField, field: StructureField) {}
    override fun onTriggerSelected(trigger: String) {}
    override fun onItemSelected(item: SubmissionItem) = updateAvailability()
}
