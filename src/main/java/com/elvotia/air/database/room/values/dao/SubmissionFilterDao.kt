/*
 * Stores submission filters and finds one by appTargetId; loadExisting uses that lookup to match
 * an item against a stored row.
 */
package com.elvotia.air.database.room.values.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class SubmissionFilterDao: BaseDao<SubmissionFilter>() {

    override suspend fun loadExisting(item: SubmissionFilter): SubmissionFilter? {
        return loadByAppTargetId(item.appTargetId)
    }

    /**
     * A null appTargetId never compares equal, so it returns null; LIMIT 1 picks one row if
     * several share the id.
     */
    @Query("SELECT * FROM submissions_filters WHERE appTargetId=:appTargetId LIMIT 1")
    abstract suspend fun loadByAppTargetId(appTargetId: String?): SubmissionFilter?

    @Query("SELECT * FROM submissions_filters WHERE id=:id")
    abstract suspend fun load(id: Long): SubmissionFilter?
}
