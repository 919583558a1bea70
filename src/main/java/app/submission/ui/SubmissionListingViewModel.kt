/*
 * Holds a submission listing screen's state: filter, search text, saved-search id, listed
 * submissions, and progress and load flags. observeSubmissions joins the filter and query LiveData
 * in a mediator. Each change runs updateSubmissions, which detaches the previous repository
 * source, then either posts a saved-search id or attaches a fresh repository LiveData.
 * listingObserver republishes each list from mldSubmissions and ends progress, and onCleared
 * detaches it. In a relation listing, the relation config narrows loads and sends creation through
 * the activity's launcher.
 */
package app.submission.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import search.SearchSubmissionUseCaseResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SubmissionsViewRepository
import app.navigation.SubmissionListingParams
import app.navigation.NavigationIntentsKt.createNewIntent
import app.navigation.NavigationIntentsKt.createRelationIntent
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.editor.R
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
import submission.SubmissionMode

class SubmissionListingViewModel(
    internal val submissionRepository: SubmissionLiveDataLoader,
    internal val structureRepository: StructureRepository,
    internal val viewsRepository: SubmissionsViewRepository
) : ViewModel(), KoinComponent {

    /** The params the listing was opened with. */
    var listingParams: SubmissionListingParams? = null
    /**
     * Distinct from relationConfig(), which reads listingParams. This field is what loads pass to
     * the repository, and it stays null unless set, for example by filterRelationItems.
     */
    internal var relationConfig: RelationConfig? = null
    internal var submissionsView: SubmissionsView? = null

    /** Gathers the current list source; fed by the filter and the search text. */
    private val mediator = MediatorLiveData<List<Submission>>()

    /** The listed submissions, set by the host from observeSubmissions. */
    lateinit var mldSubmissions: LiveData<List<Submission>>
    /**
     * The repository LiveData last attached to the mediator, kept so the next update can detach
     * it; at most one repository source feeds the list at a time.
     */
    private var currentSource: LiveData<List<Submission>>? = null

    val submissionsLiveData = MutableLiveData<List<Submission>>()
    /** A saved search's listing: the results so far, as the search result view model last published them. */
    val searchResult = MutableLiveData<SearchSubmissionUseCaseResult>()
    /** True once a list has been loaded; the add button waits for it. */
    val loadStateLiveData = MutableLiveData(false)

    /**
     * Initial value of filterLiveData, and the filter paired with lists whenever filterLiveData
     * has no value.
     */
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

    /** Publishes each listed submission list to the screens and ends the progress. */
    val listingObserver = Observer<List<Submission>> { submissions ->
        submissionsLiveData.value = submissions
        // Never set back to false in this class, so it stays true after the first list.
        loadStateLiveData.value = true
        stopProgress()
    }

    /** Each listed submission list with the filter it was listed for (the calendars group by it). */
    val filteredSubmissions: LiveData<Pair<List<Submission>, SubmissionFilter>> =
        MediatorLiveData<Pair<List<Submission>, SubmissionFilter>>().apply {
            // Reads filterLiveData when each list arrives. As a MediatorLiveData, it forwards
            // lists only while it has an active observer.
            addSource(submissionsLiveData) { value = it to (filterLiveData.value ?: defaultFilter) }
        }

    private val progressLiveData = MutableLiveData<Boolean>()
    val progressObservable: LiveData<Boolean> = progressLiveData

    private val relationStateLazy = lazy { MutableLiveData<SubmissionListingParams>() }

    var selectionMode: SubmissionMode = SubmissionMode.EditionMode

    override fun onCleared() {
        // mldSubmissions is lateinit; the check avoids an UninitializedPropertyAccessException
        // when the host never assigned it.
        if (::mldSubmissions.isInitialized) mldSubmissions.removeObserver(listingObserver)
    }

    /**
     * Only WithRelation params yield a config; any other params, or null, yield null.
     */
    fun relationConfig(): RelationConfig? {
        val state = listingParams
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
        // The flag changes once this coroutine runs and the posted value is dispatched, not by the
        // time the call returns; stopProgress works the same way.
        viewModelScope.launch(Dispatchers.Main) {
            progressLiveData.postValue(true)
        }
    }

    fun stopProgress() {
        viewModelScope.launch(Dispatchers.Main) {
            progressLiveData.postValue(false)
        }
    }

    /**
     * Always starts from the config in listingParams, so calls don't compound. For example, items
     * A, B, C with currentRelation [A, C] keep A and C, and a later call with [B] keeps B. The
     * result goes in the relationConfig field, then the list reloads; outside a relation listing
     * nothing happens.
     */
    internal fun filterRelationItems(currentRelation: List<String>) {
        val updatedRelationConfig = relationConfig() ?: kotlin.run {
            return
        }
        val filtered = updatedRelationConfig.submissionItem.value.filter { item ->
            currentRelation.contains(item.submissionId)
        }
        relationConfig =
            updatedRelationConfig.copy(submissionItem = updatedRelationConfig.submissionItem.copy(value = filtered))

        updateSubmissions(currentFilter.value!!, searchQueryObservable.value)
    }

    /** Opens the editor on a new submission of the filter's first structure. */
    fun createSubmission(activity: Activity) {
        // A relation's listing creates a child of its parent.
        relationConfig()?.let { (activity as SubmissionListingActivity).pickImageLauncher.launch(createRelationIntent(it)); return }
        // Otherwise opens the new-submission intent with the filter's first visible structure, or
        // null when the filter or that list is missing or empty.
        activity.startActivity(
            createNewIntent(activity.getString(R.string.fragment_submissions_new_submission), currentFilter.value?.structureVisible?.firstOrNull())
        )
    }

    fun setSearchQuery(text: String) {
        // Uses setValue, so call this on the main thread. The list reloads only when this LiveData
        // was given to observeSubmissions and the mediator is observed.
        searchQueryLiveData.value = text
    }

    /**
     * Lists the submissions of [filter] narrowed by [searchQuery]; each change of either reloads
     * the list.
     */
    fun observeSubmissions(filter: LiveData<SubmissionFilter>, searchQuery: LiveData<String>): LiveData<List<Submission>> {
        // Call once: MediatorLiveData throws when the same source is added again with a new
        // observer. Filter changes reload with the query's latest value, which is null before any
        // search.
        mediator.addSource(filter) { updateSubmissions(it, searchQuery.value) }
        // Query changes reload only once the filter has a value.
        mediator.addSource(searchQuery) { query -> filter.value?.let { updateSubmissions(it, query) } }
        return mediator
    }

    fun updateSubmissions(
        submissionFilter: SubmissionFilter,
        searchQuery: String?
    ) {
        // Detaching first stops a superseded load from pushing its lists into the mediator.
        currentSource?.let { source ->
            mediator.removeSource(source)
        }
        // A saved-search filter is not loaded here. Its id goes to searchIdObservable, and no
        // repository source feeds the mediator until a filter without a searchId arrives.
        if (submissionFilter.searchId != null) {
            searchIdLiveData.postValue(submissionFilter.searchId!!)
        } else {
            // Blocks the calling thread until the repository returns its LiveData; from the
            // mediator callbacks, that thread is the main thread.
            runBlocking { loadSubmissions(submissionFilter, searchQuery) }
        }
    }

    private suspend fun loadSubmissions(
        submissionFilter: SubmissionFilter,
        searchQuery: String?
    ) {
        currentSource = submissionRepository.loadSubmissionLiveData(
            submissionFilter,
            searchQuery,
            relationConfig
        )
        // Each emission becomes the mediator's value, reaching whatever observes mldSubmissions.
        currentSource?.let { source ->
            mediator.addSource(source
            ) { submissions ->
                mediator.value = submissions
            }
        }
    }
}
