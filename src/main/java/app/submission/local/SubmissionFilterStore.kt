/*
 * Stores submission filters through the filter DAO, which is fetched lazily on first use. The
 * default filter and the default task filter are each looked up by their app target id; when none
 * is stored, one is built with that id, saved, and returned, so later calls find the stored row.
 */
package app.submission.local

import app.codec.AbstractDecoder
import app.data.contract.ApiConfig
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.database.room.values.dao.SubmissionFilterDao

class SubmissionFilterStore(private val database: ValuesDatabase) : AbstractDecoder<SubmissionFilter>(0),
    ApiConfig {

    override val dao: SubmissionFilterDao by lazy { database.getSubmissionFilterDao() }

    /** A new filter is inserted; a stored one (same app target) is updated. */
    override suspend fun saveFilter(filter: SubmissionFilter) {
        dao.insertOrUpdate(filter)
    }

    override suspend fun getDefaultTaskFilter() : SubmissionFilter {
        var filter = loadByAppTargetId("default_uuid_task")
        if (filter == null) {
            // The task default differs from the plain default by its name, its app target id and
            // isTaskFilter set.
            filter = SubmissionFilter(name = "default_task", appTargetId = "default_uuid_task", isTaskFilter = true)
            save(filter)
        }
        return filter
    }

    override suspend fun getDefaultFilter(): SubmissionFilter {
        var filter = loadByAppTargetId("default_uuid")
        if (filter == null) {
            filter = SubmissionFilter(name = "default", appTargetId = "default_uuid")
            save(filter)
        }
        return filter
    }

    override suspend fun loadByAppTargetId(id: String) = dao.loadByAppTargetId(id)
}
