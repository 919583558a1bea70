/*
 * Keeps saved searches and their items in two DAOs of the values database, each fetched lazily on
 * first use. Searches and items are saved separately. Deleting searches removes the search rows
 * first, then the items stored for those search ids. Reads by id, structure or search are
 * forwarded to the DAOs.
 */
package app.submission.local

import repository.SubmissionSearchRepositoryContract
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSearchItem
import com.elvotia.air.database.room.values.ValuesDatabase

class SubmissionSearchRepository(
    databaseRoom: ValuesDatabase
) : SubmissionSearchRepositoryContract {

    private val searchDao by lazy { databaseRoom.getSubmissionSearchDao() }
    private val searchItemDao by lazy { databaseRoom.getSubmissionSearchItemDao() }

    override suspend fun getSearch(searchId: String) = searchDao.loadBy(searchId)

    override suspend fun getAllSearches() = searchDao.loadAll()

    /**
     * Unlike the other reads, loadByStructure is a plain function, not a suspend one.
     */
    override fun loadByStructure(structureId: Long) =
        searchDao.loadByStructure(structureId)

    override suspend fun saveSearch(search: SubmissionSearch) {
        searchDao.insertOrUpdate(search)
    }

    override suspend fun deleteSearches(searchIds: List<String>) {
        searchDao.deleteSearchList(searchIds)
        searchItemDao.deleteItemForSearch(searchIds)
    }

    override suspend fun saveSearchItems(items: List<SubmissionSearchItem>) {
        searchItemDao.insertOrUpdate(items)
    }

    override suspend fun saveSearchItem(item: SubmissionSearchItem) {
        searchItemDao.insertOrUpdate(item)
    }

    override suspend fun getSearchItems(searchId: String) =
        searchItemDao.loadBySearch(searchId)
}
