/*
 * Room access for SubmissionSearch rows. Searches can be streamed by structure, looked up one at a
 * time by searchId, or deleted in bulk. loadExisting matches an incoming search to a stored one by
 * searchId alone.
 */
package com.elvotia.air.database.room.values.dao

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class SubmissionSearchDao : BaseDao<SubmissionSearch>() {

    /**
     * Re-emits the full list for the structure whenever the table changes, and emits an empty list
     * when the structure has no searches.
     */
    @Transaction
    @Query("SELECT * FROM SubmissionSearch WHERE structureId = :structureId")
    abstract fun loadByStructure(
        structureId: Long,
    ): Flow<List<SubmissionSearch>>

    /**
     * Returns null when no search has that id.
     */
    @Transaction
    @Query("SELECT * FROM SubmissionSearch WHERE searchId=:searchId")
    abstract suspend fun loadBy(searchId: String): SubmissionSearch?

    @Query("DELETE FROM SubmissionSearch WHERE searchId IN(:searchIds)")
    abstract suspend fun deleteSearchList(searchIds: List<String>)

    /**
     * Two searches with the same searchId count as the same row, whatever their other fields hold.
     */
    override suspend fun loadExisting(item: SubmissionSearch) = loadBy(searchId = item.searchId)
}
