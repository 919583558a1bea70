/*
 * Deletes every saved search flagged isTemporary, together with the submission holding its
 * criteria.
 */
package search

import repository.SubmissionSearchRepositoryContract
import app.structure.CachingSubmissionRepository

/**
 * Cleans temporary searches and the submissions holding their criteria.
 */
class TemporarySearchCleaner(
    private val database: CachingSubmissionRepository,
    private val searchRepository: SubmissionSearchRepositoryContract,
) {

    suspend fun cleanTemporarySearches() {
        searchRepository.getAllSearches()
            .filter { it.isTemporary }
            .map { it.searchId }
            .also { ids ->
                ids.forEach { searchId ->
                    database.getSubmission("SEARCH_$searchId")?.let { database.deleteSubmission(it) }
                }
                // The searches are deleted in one batch, after their submissions, even when the id
                // list is empty.
                searchRepository.deleteSearches(ids)
            }
    }
}
