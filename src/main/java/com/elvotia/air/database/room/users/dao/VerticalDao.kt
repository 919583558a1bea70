/*
 * Room DAO for verticals, which counts a vertical as already stored when both its short name and
 * its platform match a row.
 */
package com.elvotia.air.database.room.users.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.Vertical
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class VerticalDao: BaseDao<Vertical>() {
    override suspend fun loadExisting(item: Vertical): Vertical? {
        return loadBy(item.shortName, item.platform)
    }

    @Query("SELECT * FROM Vertical WHERE shortName = :shortName AND platform = :platform")
    abstract suspend fun loadBy(shortName: String, platform: String): Vertical?
}
