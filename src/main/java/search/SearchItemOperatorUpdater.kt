/*
 * Copies a search item with the new operator, saves that copy through the search repository and
 * returns it, so callers should use the returned item rather than the one they passed in.
 */
package search

import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.core.entities.SubmissionSearchItem
import repository.SubmissionSearchRepositoryContract

/**
 * A class that updates the [SearchOperator] of a [SubmissionSearchItem]
 */
class SearchItemOperatorUpdater(private val searchRepository: SubmissionSearchRepositoryContract) {
    /**
     * The save runs inside also, so the copy is persisted before it is returned.
     */
    suspend fun updateItemOperator(searchItem: SubmissionSearchItem, operator: SearchOperator): SubmissionSearchItem =
        searchItem.copy(operator = operator)
            .also { updatedItem -> searchRepository.saveSearchItem(updatedItem) }
}
