/*
 * Turns a saved search into a SearchRequest and runs it through SearchDataSource.fetchSearchPage.
 * It reads the search's items, the values stored in the submission "SEARCH_" plus the search id,
 * and the fields of the structure's latest version. It then builds one criterion per item, keyed
 * by field name. Items whose values are missing or unusable are dropped. Both the saved search and
 * its submission must already exist.
 */
package search

import com.elvotia.air.core.entities.SearchItemRequest
import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.core.entities.SearchRequest
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSearchItem
import repository.SubmissionSearchRepositoryContract
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository

/**
 * A class that transforms a saved search into a [SearchRequest] in order to be processed by a [SearchDataSource]
 */
class SearchService(
    private val database: CachingSubmissionRepository,
    private val structureRepository: StructureRepository,
    private val searchRepository: SubmissionSearchRepositoryContract,
    private val searchDataSource: SearchDataSource,
) {

    /**
     * Uses only the latest version of the structure; the !! throws if the structure has no
     * version.
     */
    suspend fun loadStructureFields(structureId: Long): List<StructureField> =
        structureRepository.dataSource.getLastVersionStructure(structureId)!!
            .let { structure -> structureRepository.dataSource.getStructureFields(structure.structureId, structure.version) }

    suspend fun search(searchId: String, page: Int, owner: String, previousConflictViewerId: String?): SearchSubmissionUseCaseResult {
        // checkNotNull throws IllegalStateException with this message when the search is missing.
        val savedSearch: SubmissionSearch = checkNotNull(searchRepository.getSearch(searchId)) {
            "A Search with id $searchId should exist at this point"
        }
        val searchItems: List<SubmissionSearchItem> = searchRepository.getSearchItems(searchId)
        // The criteria values entered for a search are stored as items of a submission whose id is
        // the search id prefixed with "SEARCH_".
        val searchSubmission = checkNotNull(database.getSubmission("SEARCH_$searchId")) {
            "A submission for search with id $searchId should exist at this point"
        }
        // Items with null or empty values are dropped here, so they never count as criteria.
        val items = searchSubmission.let { database.getSubmissionItems(it.submissionId) }
            .filter { it.submissionId.startsWith("SEARCH_") && !it.isNullOrEmptyValue() }

        val structureId = savedSearch.structureId
        val linkFields = structureId.let { loadStructureFields(it) }

        val fetchCriteria = searchItems.mapNotNull { searchItem ->
            val field = linkFields.firstOrNull { it.name == searchItem.fieldName }
            // A date compared with EQUALS becomes a range from the start of the stored value's day
            // to the last second of that day, so any time on that day matches.
            val isDateWithEquals: Boolean = field?.isConsiderableAsDate == true && searchItem.operator == SearchOperator.EQUALS
            val operator = if (isDateWithEquals) SearchOperator.RANGE else searchItem.operator
            val values = if (isDateWithEquals) {
                // If no value is stored for this date field, the whole criterion is dropped.
                val first = items.firstOrNull { it.fieldName == searchItem.fieldName } ?: return@mapNotNull null
                val second = (first as SubmissionItemDate).copyAtLastSecondOfDay()
                // The values list is the start of the day first, then the last second of that same
                // day, giving the two bounds RANGE needs.
                listOf(first.copy(value = first.value?.startOfDay()), second)
            } else {
                // Values for the field keep the order given by searchValueIndex, since their
                // position in the list matters to the request.
                items.filter { it.isSearchValueOf(searchItem.fieldName) }.sortedBy { it.searchValueIndex }
            }

            // Operators flagged isNoValueOperator may pass with an empty list; any other operator
            // needs at least one value.
            if (values.isEmpty() && !operator.isNoValueOperator) return@mapNotNull null
            // A RANGE with only one bound, or with three values, is dropped.
            if (operator == SearchOperator.RANGE && values.size != 2) return@mapNotNull null
            // The value type is null when no structure field matches the item's name.
            searchItem.fieldName to SearchItemRequest(operator, values, field?.getValueType())
        }.toMap()

        // A page is fetched when there is at least one criterion, or when a previous conflict
        // viewer id is given, even with no criteria.
        if (fetchCriteria.isNotEmpty() || previousConflictViewerId != null) {
            return searchDataSource.fetchSearchPage(
                request = SearchRequest(structureId, searchId, fetchCriteria, page, previousConflictViewerId),
                owner = owner,
            )
        }
        // With nothing to search on, no remote or local lookup runs, and the result is empty with
        // zero counts.
        return SearchSubmissionUseCaseResult(emptyList(), 0, emptyList(), 0, 0)
    }
}
