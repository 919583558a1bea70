/*
 * Loads SubmissionsView rows by string id, one or many, and also runs a raw query supplied by the
 * caller.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvotia.air.core.entities.SubmissionsView
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class SubmissionsViewDao : BaseDao<SubmissionsView>() {

    /**
     * Returns null when no view has this id. loadByIds returns only the views that exist for the
     * given ids.
     */
    @Query("SELECT * FROM SubmissionsView WHERE id = :viewId")
    abstract suspend fun loadBy(viewId: String): SubmissionsView?

    @Query("SELECT * FROM SubmissionsView WHERE id IN (:viewIds)")
    abstract suspend fun loadByIds(viewIds: List<String>): List<SubmissionsView>

    override suspend fun loadExisting(item: SubmissionsView): SubmissionsView? {
        return item.run { loadBy(id) }
    }

    /**
     * Runs the query the caller supplies and returns its result read as an Int.
     */
    @RawQuery
    abstract suspend fun vacuumDb(query: SupportSQLiteQuery): Int
}
