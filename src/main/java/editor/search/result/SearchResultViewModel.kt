/*
 * Holds the paged results of a saved submission search and the LiveData state that a screen
 * observes. startSearch records the owner and conflict viewer, then launches the first-page
 * coroutine. loadMoreResults reuses those recorded values, so it depends on startSearch having run
 * first. The launched coroutine objects receive this view model and work on its shared submissions
 * list, flags and searchState. handleSubmissionChange syncs one edited result, reloads every
 * listed result from the caching repository and replaces each one in place. It then republishes
 * searchState without that result among the conflicts.
 */
package editor.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.core.entities.SubmissionStatus
import app.coroutines.awaitAllJobs
import app.structure.CachingSubmissionRepository
import app.submission.filter.SubmissionFilesUpdater
import app.submission2.SubmissionRelationSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.submission.derived.DerivedInfoBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import repository.SubmissionSearchRepositoryContract
import search.SearchSubmissionUseCaseResult

class SearchResultViewModel(
    internal val dataSource: CachingSubmissionRepository,
    internal val repository: SubmissionSearchRepositoryContract
) : ViewModel(), KoinComponent {
    /**
     * Mutable list shared with the coroutine objects. handleSubmissionChange overwrites its
     * entries by matching submission id, so positions and order stay as loaded.
     */
    internal val submissions = mutableListOf<CompleteSubmission>()
    /**
     * Last published search result. handleSubmissionChange rebuilds it only when a value already
     * exists, and it carries over the total, local and distant counts unchanged.
     */
    internal val searchState = MutableLiveData<SearchSubmissionUseCaseResult>()
    var isSearching = false
        internal set
    internal var lastLoadedPage = Int.MIN_VALUE

    /** Ids of the results loaded so far, in list order. */
    val selectedSubmissionIds: List<String>
        get() = submissions.map { it.submission.submissionId }

    /** The owner and conflict viewer the current search runs with, kept for the next pages. */
    private var searchOwner = ""
    private var conflictViewerId = ""

    /**
     * The current search
     */
    lateinit var currentSearch: SubmissionSearch

    /**
     * These flags have internal setters, so only code in this module can change them, while
     * callers outside can read them.
     */
    var isLoadingPage = false
        internal set
    var hasMoreResults = false
        internal set

    /** Runs the saved search [searchId] from its first page. */
    fun startSearch(searchId: String, owner: String, previousConflictViewerId: String) {
        // The values are stored before launching, so every later loadMoreResults call uses the
        // same owner and viewer as this first page.
        searchOwner = owner
        conflictViewerId = previousConflictViewerId
        viewModelScope.launch(block = StartSearchCoroutine(this, searchId, owner, previousConflictViewerId))
    }

    /** Loads the next page of the current search. */
    fun loadMoreResults() {
        // This runs on Dispatchers.IO with the owner and viewer saved by startSearch. If
        // startSearch has not run yet, it uses their initial values.
        viewModelScope.launch(Dispatchers.IO, block = RunSearchCoroutine(this, searchOwner, conflictViewerId))
    }

    /** Names the current search, which keeps it as a saved search. */
    fun saveSearch(name: String) {
        viewModelScope.launch(block = SaveSearchCoroutine(this, name))
    }

    /** Stores the chosen results as synchronized submissions, then tells [callback] how many. */
    fun saveSubmissions(submissionList: List<Submission>, callback: suspend (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = SaveSubmissionsCoroutine(submissionList, this, callback))
    }

    /**
     * Marks a search result as synchronized and sourced from RESEARCH; the passed submission is
     * not modified.
     */
    internal fun copySubmissionAsSynced(searchSubmission: CompleteSubmission): CompleteSubmission {
        return searchSubmission.copy(
            submission = searchSubmission.submission.copy(
                status = SubmissionStatus.SYNCHRONIZED,
                source = SubmissionSource.RESEARCH
            )
        )
    }

    /**
     * A locally saved submission gets its derived info refreshed by id. Any other submission has
     * derived info attached to the result object itself. The builder is resolved from Koin each
     * time this method is called.
     */
    internal suspend fun syncSubmissions(submissions: SearchSubmissionUseCaseResult) {
        val loader: DerivedInfoBuilder by inject()
        submissions.submissions.forEach { submission ->
            if (submission.submission.isLocallySaved()) {
                loader.refreshDerivedInfo(submission.submission.submissionId, false)
            } else {
                loader.attachDerivedInfo(submission)
            }
        }
    }

    fun handleSubmissionChange(
        updatedSubmission: CompleteSubmission,
        listingCallback: suspend (CompleteSubmission) -> Unit
    ) {
        viewModelScope.launch {
            // Relations are synced on a copy marked SYNCHRONIZED and RESEARCH. The coroutine then
            // waits for all file fetch jobs for the synced submissions, so the reload below only
            // starts after they finish.
            val relationSyncer: SubmissionRelationSync = get()
            val updatedSubmissions = relationSyncer.syncRelations(listOf(copySubmissionAsSynced(updatedSubmission)))
            awaitAllJobs(get<SubmissionFilesUpdater>().collectFileFetches(updatedSubmissions, null))

            // Every listed result is reloaded, not just the updated one. For example, with ids A,
            // B and C where only B changed, all three come back and each is written into the slot
            // holding its id.
            val ids = submissions.map { submission -> submission.submission.submissionId }
            val res = dataSource.loadCompleteSubmissions(ids)

            res.forEach { resultSubmission ->
                val index = submissions.indexOfFirst { s ->
                    s.submission.submissionId == resultSubmission.submission.submissionId
                }
                submissions[index] = resultSubmission
            }

            // The updated submission is removed from the conflicted list. If there is no current
            // state, the list becomes empty.
            val updateItem =
                searchState.value?.conflictedSubmissions?.filter { s -> s.submission.submissionId != updatedSubmission.submission.submissionId }
                    ?: emptyList()

            // LiveData.value is assigned on the main dispatcher. A null current state stays null
            // instead of being created here.
            withContext(Dispatchers.Main) {
                searchState.value = searchState.value?.let {
                    SearchSubmissionUseCaseResult(submissions.toList(), it.totalSubmissionsCount, updateItem, it.localSubmissionsCount, it.distantSubmissionsCount)
                }

                // The callback receives the freshly reloaded copy of the updated submission, found
                // by id among the repository results, not the object that was passed in.
                listingCallback.invoke(res.first { resultSubmission ->
                    resultSubmission.submission.submissionId == updatedSubmission.submission.submissionId
                })
            }
        }
    }
}
