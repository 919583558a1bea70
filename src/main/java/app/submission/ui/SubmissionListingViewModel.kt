package app.submission.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SubmissionsViewRepository
import app.navigation.SubmissionListingParams
import app.structure.StructureRepository
import app.submissions.usecase.SubmissionLiveDataLoader
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import search.SearchSubmissionUseCaseResult
import submission.SubmissionMode

internal class SubmissionListingViewModel(
    internal val submissionRepository: SubmissionLiveDataLoader,
    internal val relationRepository: StructureRepository,
    private val appSettings: SubmissionsViewRepository
) : ViewModel(), KoinComponent {

    internal var relationState: SubmissionListingParams? = null
        private set
    internal var relationConfig: RelationConfig? = null
    internal var submissionsView: SubmissionsView? = null

    private lateinit var mldSubmissions: MediatorLiveData<List<Submission>>
    private var currentSource: LiveData<List<Submission>>? = null

    val submissionsLiveData = MutableLiveData<List<Submission>>()
    val loadStateLiveData = MutableLiveData<SearchSubmissionUseCaseResult>()

    private val defaultFilter = SubmissionFilter(
        name = "default",
        appTargetId = "default_uuid"
    )
    internal val filterLiveData = MutableLiveData<SubmissionFilter>(defaultFilter)
    val currentFilter: LiveData<SubmissionFilter> = filterLiveData

    internal val searchQueryLiveData = MutableLiveData<String>()
    val searchQueryObservable: LiveData<String> = searchQueryLiveData

    private val searchIdLiveData = MutableLiveData<String>()
    val searchIdObservable: LiveData<String> = searchIdLiveData

    private val listingObserver = ListObserver()

    private val progressLiveData = MutableLiveData<Boolean>()
    val progressObservable: LiveData<Boolean> = progressLiveData

    private val filterStateLazy = lazy {
        // Every filter set here is saved under the current relation's structureAttributeConfig.
        // While relationState is null, nothing is saved. The observer stays for the lifetime of
        // this LiveData.
        MutableLiveData<SubmissionFilter>().also { dataState ->
            dataState.observeForever { submissionFilter ->
                relationState?.let { state -> appSettings.saveFilter(state.structureAttributeConfig, submissionFilter) }
            }
        }
    }
    private val relationStateLazy = lazy { MutableLiveData<SubmissionRelationState>() }
    private val workflowLazy = lazy {
        // Only forwards an update when isRefresh differs from the previous one, and a null data on
        // both sides counts as unchanged.
        WorkflowRepository.workflowLiveData.distinctUntilChanged { old, new -> old.data?.isRefresh == new.data?.isRefresh }
    }

    var selectionMode: SubmissionMode = SubmissionMode.EditionMode

    override fun onCleared() {
        // mldSubmissions must have been assigned before the view model is cleared, since reading
        // an unassigned lateinit throws.
        mldSubmissions.removeObserver(listingObserver)
    }

    internal fun relationConfigFromParams(): RelationConfig? {
        val state = relationState
        return when (state) {
            is SubmissionListingParams.WithRelation -> {
                state.relationConfig
            }

            else -> {
                null
            }
        }
    }

    fun startProgress() {
        viewModelScope.launch(Dispatchers.Main) {
            progressLiveData.postValue(true)
        }
    }

    fun stopProgress() {
        viewModelScope.launch(Dispatchers.Main) {
            progressLiveData.postValue(false)
        }
    }

    internal fun filterRelationItems(currentRelation: List<String>) {
        // Without WithRelation params, nothing is filtered and the listing is not reloaded.
        val updatedRelationConfig = relationConfigFromParams() ?: kotlin.run {
            return
        }
        // Keeps the config's own order and drops items whose submissionId is not in
        // currentRelation. For example, items a, b, c with currentRelation [c, a] become a, c.
        val filtered = updatedRelationConfig.submissionItem.value.filter { item ->
            currentRelation.contains(item.submissionId)
        }
        relationConfig =
            updatedRelationConfig.copy(submissionItem = updatedRelationConfig.submissionItem.copy(value = filtered))

        // currentFilter starts as defaultFilter, so it holds a value unless null is set later.
        updateSubmissions(currentFilter.value!!, searchQueryObservable.value)
    }

    fun updateSubmissions(
        submissionFilter: SubmissionFilter,
        searchQuery: String?
    ) {
        // Detaches the previous source so that only the newest query feeds mldSubmissions.
        currentSource?.let { source ->
            mldSubmissions.removeSource(source)
        }
        // A saved search only publishes its id. No source is attached here, so mldSubmissions
        // stops updating until the next load.
        if (submissionFilter.searchId != null) {
            searchIdLiveData.postValue(submissionFilter.searchId!!)
        } else {
            // The calling thread waits until the new source has been created and attached.
            runBlocking { loadSubmissions(submissionFilter, searchQuery) }
        }
    }

    private suspend fun loadSubmissions(
        submissionFilter: SubmissionFilter,
        searchQuery: String?
    ) {
        // Uses relationConfig, which filterRelationItems may have narrowed.
        currentSource = submissionRepository.loadSubmissionLiveData(
            submissionFilter,
            searchQuery,
            relationConfig
        )
        currentSource?.let { source ->
            mldSubmissions.addSource(source
            ) { submissions ->
                mldSubmissions.value = submissions
            }
        }
    }
}
