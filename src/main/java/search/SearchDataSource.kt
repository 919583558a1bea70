package search

import com.elvotia.air.core.definitions.remote.SearchRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.SearchRequest
import app.concurrent.Result
import repository.SubmissionRepository
import serialization.ApiException
import serialization.CredentialsProvider
import timber.log.Timber

class SearchDataSource(
    private val remoteSource: SearchRemoteSource,
    private val submissionRepository: SubmissionRepository,
    private val networkMonitor: CredentialsProvider,
) {

    /**
     * Searches submissions in the remote source
     * @return a Pair representing the list of submissions corresponding to search criteria and the total number of submissions for given search criteria
     */
    suspend fun searchRemote(query: SearchRequest, owner: String): Pair<List<CompleteSubmission>, Int> {
        // When not connected, the remote part is an empty page with a total of 0; local results
        // are still searched.
        if (networkMonitor.getCredentials() != ApiException.StateException.State.CONNECTED) return emptyList<CompleteSubmission>() to 0

        // On an unrecovered failure the page is emptied, but the remote total is still returned.
        val (remoteResults, total) = remoteSource.search(query, owner)
        val remote = when (remoteResults) {
            is Result.Success -> remoteResults.data
            is Result.Error -> {
                // Log and report the error and ignore this page
                Timber.e(remoteResults.exception, "Search error for search request ${query.searchId}")
                (remoteResults.exception as? ApiException)?.logError()
                emptyList()
            }
        }
        return remote to total
    }

    /**
     * Searches submissions in remote source and local source
     * @return the merged local and remote submissions corresponding to search criteria
     */
    suspend fun fetchSearchPage(
        request: SearchRequest,
        owner: String,
    ): SearchSubmissionUseCaseResult {
        val firstPage = request.page == 0
        val (remote, total) = searchRemote(request, owner)
        var sync = 0
        val local = submissionRepository.findSubmissions(request)
        val localIds = local.map { it.submission.submissionId }
        val newLocal = local.toMutableList()
        val toSync = mutableListOf<CompleteSubmission>()
        for (remoteSubmission in remote) {
            // A remote submission already present locally is not shown twice; it is queued for
            // sync only when its updatedAt is later.
            if (localIds.contains(remoteSubmission.submission.submissionId)) {
                val localSubmission = local.first { it.submission.submissionId == remoteSubmission.submission.submissionId }
                // Don't add remote submission if it's identical or not more recent than local one
                if (localSubmission.submission.updatedAt < remoteSubmission.submission.updatedAt) toSync.add(remoteSubmission)
                continue
            }
            // If found remote submission is not already in local list, add it
            newLocal.add(remoteSubmission)
            // Counts only remote submissions that were not found locally.
            sync++
        }
        // On later pages the local submissions are removed, leaving only new remote ones.
        if (!firstPage) { // Local submissions are only kept on the first page
            newLocal.removeAll(local)
        }
        return SearchSubmissionUseCaseResult(
            newLocal.sortedByDescending { it.submission.serverUpdatedAt?.instant }.toList(),
            total,
            toSync,
            if (firstPage) local.size else 0,
            sync,
        )
    }
}
