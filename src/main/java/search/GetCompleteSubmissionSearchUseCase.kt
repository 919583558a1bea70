/*
 * Returns the stored "SEARCH_" submission of a saved search, with its items reduced to the values
 * of the fields searched with EQUALS. A null id gives null. A missing search or submission throws
 * IllegalStateException.
 */
package search

import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.CompleteSubmissionSearch
import com.elvotia.air.core.entities.SearchOperator
import repository.SubmissionRepository
import repository.SubmissionSearchRepositoryContract

class GetCompleteSubmissionSearchUseCase(
    private val searchRepository: SubmissionSearchRepositoryContract,
    private val submissionRepository: SubmissionRepository
) {

    suspend fun execute(searchId: String?): CompleteSubmission? {
        if (searchId == null) return null
        val search = searchRepository.getSearch(searchId)
            ?: error("Search with id $searchId should exists")

        val searchItems = searchRepository.getSearchItems(searchId)

        // The submission key is derived from the search id, so a search "abc" reads "SEARCH_abc".
        val searchSubmission = submissionRepository.loadCompleteSubmission("SEARCH_$searchId")
            ?: error("Submission with id SEARCH_$searchId should exists")

        // Here completeSearch only supplies the search items for the filter below.
        val completeSearch = CompleteSubmissionSearch(
            search = search,
            searchItems = searchItems,
            values = searchSubmission.submissionItems,
            workflowStateId = searchSubmission.submission.currentState,
        )

        // Only fields searched with EQUALS keep their submission items
        val filterItems = completeSearch.searchItems.filter { searchItem ->
            searchItem.operator == SearchOperator.EQUALS
        }.map { it.fieldName }

        // Field names are compared exactly. For example, with "name" as CONTAINS and "status" as
        // EQUALS, only the "status" row survives.
        val submissionItems = searchSubmission.submissionItems.filter { submissionItem ->
            filterItems.contains(submissionItem.item.fieldName)
        }
        // The submission header is passed through unchanged; only its items are narrowed.
        return CompleteSubmission(
            submission = searchSubmission.submission,
            submissionItems = submissionItems
        )
    }
}
