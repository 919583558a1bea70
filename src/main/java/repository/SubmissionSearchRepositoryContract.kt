package repository

import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSearchItem
import kotlinx.coroutines.flow.Flow

/**
 * Stored saved searches and their criteria (one [SubmissionSearchItem] per field).
 */
interface SubmissionSearchRepositoryContract {
    suspend fun getSearch(searchId: String): SubmissionSearch?

    suspend fun getAllSearches(): List<SubmissionSearch>

    fun loadByStructure(structureId: Long): Flow<List<SubmissionSearch>>

    suspend fun saveSearch(search: SubmissionSearch)

    /** Deletes the searches with these ids and their criteria. */
    suspend fun deleteSearches(searchIds: List<String>)

    suspend fun saveSearchItems(items: List<SubmissionSearchItem>)

    suspend fun saveSearchItem(item: SubmissionSearchItem)

    suspend fun getSearchItems(searchId: String): List<SubmissionSearchItem>
}
