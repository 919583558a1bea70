/*
 * Looks up ListRoot rows by listId and writes lists of roots through insertOrUpdate from BaseDao.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.ListRoot
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class ListRootDao : BaseDao<ListRoot>() {

    /**
     * Existing roots are matched on listId alone.
     */
    override suspend fun loadExisting(item: ListRoot): ListRoot? {
        return loadBy(item.listId)
    }

    @Query("SELECT * FROM ListRoot WHERE listId = :listId")
    abstract suspend fun loadBy(listId: Long): ListRoot?

    suspend fun insertRoots(items: List<ListRoot>) {
        insertOrUpdate(items)
    }

}
