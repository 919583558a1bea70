/*
 * Tells whether a saved search has anything to filter by, checking its items against the non-empty
 * values in its "SEARCH_" submission.
 */
package search

import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.SearchOperator
import repository.SubmissionSearchRepositoryContract

class SubmissionSearchMatcher(
    private val submissionRepository: CachingSubmissionRepository,
    private val searchRepository: SubmissionSearchRepositoryContract
) {

    /**
     * Returns false when there are no items. For example, a RANGE with one bound does not count,
     * while an IN with three values does.
     */
    suspend fun hasMatchingItems(searchId: String): Boolean {
        val searchItems = searchRepository.getSearchItems(searchId)
        val searchSubmissionItems =
            submissionRepository.getSubmissionItems("SEARCH_$searchId")
                .filter { it.submissionId.startsWith("SEARCH_") && !it.isNullOrEmptyValue() }
        // A search item counts when it needs no value or has one (exactly two for RANGE)
        return searchItems.any { searchItem ->
            val items = searchSubmissionItems.filter { it.isSearchValueOf(searchItem.fieldName) }
            (searchItem.operator.isNoValueOperator || items.isNotEmpty()) && !(searchItem.operator == SearchOperator.RANGE && items.size != 2)
        }
    }
}
