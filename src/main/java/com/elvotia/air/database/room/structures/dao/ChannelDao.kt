/*
 * Room DAO for Channel rows keyed by resourceId. It finds unreadable channels (isReadable = 0) and
 * can empty the table along with its autoincrement counter.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query

import com.elvotia.air.core.entities.Channel
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class ChannelDao : BaseDao<Channel>() {
    override suspend fun loadExisting(item: Channel) = loadBy(item.resourceId)

    @Query("SELECT * FROM Channel WHERE resourceId = :resourceId")
    abstract suspend fun loadBy(resourceId: String): Channel?

    @Query("SELECT * FROM Channel WHERE isReadable = 0")
    abstract suspend fun loadUnreadableChannels(): List<Channel>

    /**
     * SQLite table names are case-insensitive, so CHANNEL is the Channel table. Returns the number
     * of deleted rows.
     */
    @Query("DELETE FROM CHANNEL")
    abstract suspend fun deleteTable(): Int

    /**
     * sqlite_sequence holds the AUTOINCREMENT counter for each table. Removing the Channel entry
     * makes new ids start from 1 again.
     */
    @Query("DELETE FROM sqlite_sequence WHERE name = 'Channel'")
    abstract suspend fun resetTable(): Int

    /**
     * Deletes all rows, then resets the counter.
     */
    suspend fun truncateTable() {
        deleteTable()
        resetTable()
    }
}
