/*
 * Builds a saved search with its items, or reads one back, for a structure.
 * createSearchForStructure reads the structure's latest version and its fields, turns each field
 * into a search item, and saves the search and then its items. findSearch picks between the two
 * paths: a non-null id is loaded through loadSearch; a null id purges temporary searches and then
 * creates a new search.
 */
package search

import app.concurrent.IdGenerator
import app.structure.StructureRepository
import com.elvotia.air.core.entities.CompleteSubmissionSearch
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSearchItem
import repository.SubmissionSearchRepositoryContract

class CompleteSubmissionSearchLoader(
    private val structureRepository: StructureRepository,
    private val searchRepository: SubmissionSearchRepositoryContract,
    private val itemRepository: TemporarySearchCleaner,
    private val clock: IdGenerator
) {

    suspend fun createSearchForStructure(structureId: Long): CompleteSubmissionSearch {
        // The generated id becomes the searchId that every item below points to, so the search
        // must be built before the fields are mapped.
        val newSearch = SubmissionSearch(0, clock.generateId(), structureId)
        // error throws IllegalStateException when the structure has no version, so nothing is
        // saved in that case.
        val structure = structureRepository.dataSource.getLastVersionStructure(structureId)
            ?: error("Structure with id $structureId should exists")

        // Fields are read for that exact version, so the items follow the latest layout only.
        val structureField =
            structureRepository.dataSource.getStructureFields(structure.structureId, structure.version)

        // One search item per structure field, with an operator chosen from its storage type
        val newSearchItems =
            structureField.map { field ->
                val operator = when (field.storageFieldType) {
                    // For example, a phone field gets CONTAINS and a list field gets IN; any type
                    // not named in these branches falls to EQUALS.
                    FieldType.string, FieldType.email, FieldType.phone -> SearchOperator.CONTAINS
                    FieldType.user, FieldType.list -> SearchOperator.IN
                    FieldType.date -> SearchOperator.EQUALS
                    else -> SearchOperator.EQUALS
                }

                SubmissionSearchItem(0, newSearch.searchId, field.name, operator)
            }

        // The search is saved before its items, so if saveSearchItems throws, the search stays
        // saved without items. A structure with no fields still saves an empty item list.
        searchRepository.saveSearch(newSearch)
        searchRepository.saveSearchItems(newSearchItems)
        // The result is built from the in-memory objects rather than reloaded, and carries no
        // values or workflow state.
        return CompleteSubmissionSearch(newSearch, newSearchItems)
    }

    suspend fun findSearch(structureId: Long, searchId: String?): CompleteSubmissionSearch {
        return if (searchId != null) {
            loadSearch(searchId)
        } else {
            // Temporary searches are purged only before creating a new search, never when loading
            // an existing one.
            itemRepository.cleanTemporarySearches()
            createSearchForStructure(structureId)
        }
    }

    /**
     * Throws IllegalStateException for an unknown id. A known search with no items comes back with
     * an empty list.
     */
    suspend fun loadSearch(searchId: String): CompleteSubmissionSearch {
        val search = searchRepository.getSearch(searchId)
            ?: error("Search with id $searchId should exists")

        val searchItems = searchRepository.getSearchItems(searchId)

        return CompleteSubmissionSearch(search, searchItems)
    }
}
