/*
 * Room access for SubmissionSearchItem rows, which belong to a search through searchId and are
 * told apart by fieldName. loadExisting reads all items of the search and picks the one with the
 * matching fieldName. deleteItemForSearch removes the items of several searches in one statement.
 */
package com.elvotia.air.database.room.values.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionSearchItem
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class SubmissionSearchItemDao : BaseDao<SubmissionSearchItem>() {
    /**
     * Returns an empty list when the search has no items.
     */
    @Transaction
    @Query("SELECT * FROM SubmissionSearchItem WHERE searchId = :searchId")
    abstract suspend fun loadBySearch(
        searchId: String,
    ): List<SubmissionSearchItem>

    /**
     * Filters on both fieldName and searchId in SQL, while loadExisting filters the same pair in
     * memory.
     */
    @Transaction
    @Query("SELECT * FROM SubmissionSearchItem WHERE fieldName=:fieldName AND searchId=:searchId")
    abstract suspend fun loadBy(fieldName: String, searchId: String): SubmissionSearchItem

    /**
     * An empty searchIds list deletes nothing.
     */
    @Query("DELETE FROM SubmissionSearchItem WHERE searchId IN(:searchIds)")
    abstract suspend fun deleteItemForSearch(searchIds : List<String>)

    /**
     * Loads every item of the search and returns the first with an equal fieldName, or null when
     * none matches.
     */
    override suspend fun loadExisting(item: SubmissionSearchItem) =
        loadBySearch(searchId = item.searchId).firstOrNull { it.fieldName == item.fieldName }
}
