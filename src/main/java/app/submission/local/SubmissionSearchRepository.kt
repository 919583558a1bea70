package app.submission.local

import app.data.contract.SubmissionSearchRepositoryContract
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSearchItem
import com.elvotia.air.database.room.values.ValuesDatabase

class SubmissionSearchRepository(
    databaseRoom: ValuesDatabase
) : SubmissionSearchRepositoryContract {

    /**
     * Both DAOs are taken from the database on first use, not when the repository is built.
     */
    private val searchDao by lazy { databaseRoom.searchDao }
    private val searchItemDao by lazy { databaseRoom.searchItemDao }

    override suspend fun loadSearchByUuid(uuid: String) = searchDao.loadBy(uuid)

    override suspend fun loadAll() = searchDao.loadAll()

    override fun loadByStructure(structureId: Long) =
        searchDao.loadByStructure(structureId)

    override suspend fun insertOrUpdateSearch(search: SubmissionSearch) =
        searchDao.insertOrUpdate(search)

    /**
     * The same list drives both calls: the search rows go first, then the items belonging to those
     * searches.
     */
    override suspend fun deleteSearches(searches: List<SubmissionSearch>) {
        searchDao.deleteSearchList(searches)
        searchItemDao.deleteItemForSearch(searches)
    }

    override suspend fun insertOrUpdateItems(items: List<SubmissionSearchItem>) {
        searchItemDao.insertOrUpdate(items)
    }

    override suspend fun insertOrUpdateItem(item: SubmissionSearchItem) =
        searchItemDao.insertOrUpdate(item)

    override suspend fun loadItemsBySearch(search: String) =
        searchItemDao.loadBySearch(search)
}
