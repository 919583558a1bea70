package editor.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.core.entities.SubmissionStatus
import concurrency.awaitFetches
import datasources.SubmissionDataSource
import files.FileFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loaders.SubmissionLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import relations.RelationSyncer
import repositories.SubmissionRepository
import states.SubmissionListState

class SearchResultViewModel(
    private val dataSource: SubmissionDataSource,
    private val repository: SubmissionRepository
) : ViewModel(), KoinComponent {
    private val submissions = mutableListOf<CompleteSubmission>()
    private val searchState = MutableLiveData<SubmissionListState>()
    private var isSearching = false
    private var lastLoadedPage = Int.MIN_VALUE

    /**
     * The current search
     */
    lateinit var currentSearch: SubmissionSearch

    private var isLoadingPage = false
    private var hasMoreResults = false

    /**
     * Marks a search result as synchronized, sourced from RESEARCH, with its relations cleared;
     * the passed submission is not modified.
     */
    private fun copySubmissionAsSynced(searchSubmission: CompleteSubmission): CompleteSubmission {
        return searchSubmission.copy(
            submission = searchSubmission.submission.copy(
                relations = emptyList(),
                status = SubmissionStatus.SYNCHRONIZED,
                source = SubmissionSource.RESEARCH
            )
        )
    }

    private suspend fun syncSubmissions(submissions: SubmissionListState) {
        val loader: SubmissionLoader by inject()
        // Locally saved submissions are reloaded by id; all others only get derived info attached.
        submissions.submissions.forEach { submission ->
            if (submission.submission.isLocallySaved) {
                loader.loadSubmission(submission.submission.submissionId, false)
            } else {
                loader.attachDerivedInfo(submission)
            }
        }
    }

    public fun updateSubmission(
        updatedSubmission: CompleteSubmission,
        listingCallback: suspend (CompleteSubmission) -> Unit
    ) {
        viewModelScope.launch {
            val relationSyncer: RelationSyncer = get()
            // Relations are synced and file fetches awaited before the DAO read below, so that
            // read only starts after both finish.
            val updatedSubmissions = relationSyncer.syncRelations(listOf(copySubmissionAsSynced(updatedSubmission)))
            awaitFetches(get<FileFetcher>().collectFileFetches(updatedSubmissions, null))

            // Every listed submission is re-read, not only the updated one, so the whole list is
            // refreshed.
            val ids = submissions.map { submission -> submission.submission.submissionId }
            val res = dataSource.submissionDao.getCompleteSubmissions(ids)

            res.forEach { resultSubmission ->
                val index = submissions.indexOfFirst { s ->
                    s.submission.submissionId == resultSubmission.submission.submissionId
                }
                // Rows are fetched by ids taken from submissions, so each one has a match; with
                // duplicate ids only the first entry is replaced.
                submissions[index] = resultSubmission
            }

            // The updated submission is removed from modifiedSubmissions; with no current state
            // this falls back to an empty list.
            val updateItem =
                searchState.value?.modifiedSubmissions?.filter { s -> s.submission.submissionId != updatedSubmission.submission.submissionId }
                    ?: emptyList()

            // LiveData.value may only be set on the main thread.
            withContext(Dispatchers.Main) {
                searchState.value = searchState.value?.copy(submissions = submissions, modifiedSubmissions = updateItem)

                // first throws when the updated submission is not among the listed ids; the
                // callback receives the reloaded row, not the argument.
                listingCallback.invoke(res.first { resultSubmission ->
                    resultSubmission.submission.submissionId == updatedSubmission.submission.submissionId
                })
            }
        }
    }
}
