/*
 * Room DAO for custom apps, which identifies an app by its serverId both when checking for an
 * existing row and when observing it.
 */
package com.elvotia.air.database.room.users.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.database.room.BaseDao

@Dao
/**
 * DAO for custom apps stored in local database
 */
abstract class CustomAppDao: BaseDao<CustomApp>() {
    /**
     * An app counts as stored if a row has the same serverId, whatever its local id is.
     */
    override suspend fun loadExisting(item: CustomApp): CustomApp? {
        return loadBy(item.serverId)
    }

    @Query("SELECT * FROM CustomApp WHERE serverId = :serverId")
    abstract suspend fun loadBy(serverId: Long): CustomApp?

    @Query("SELECT * FROM CustomApp WHERE id = :dbId")
    abstract suspend fun loadById(dbId: Long): CustomApp

    /**
     * The LiveData is refreshed by Room whenever the CustomApp table changes, and stays empty
     * while no row matches.
     */
    @Query("SELECT * FROM CustomApp WHERE serverId = :serverId")
    abstract fun loadLiveData(serverId: Long): LiveData<CustomApp>
}
