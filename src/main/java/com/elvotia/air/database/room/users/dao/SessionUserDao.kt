/*
 * Room DAO for session users, where a user is identified by username, platform URL and vmShort
 * together. Other queries load by row id or select users whose local passcode flag is set.
 */
package com.elvotia.air.database.room.users.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.database.room.BaseDao

@Dao
/**
 * DAO for session users stored in local database
 */
abstract class SessionUserDao: BaseDao<SessionUser>() {
    override suspend fun loadExisting(item: SessionUser): SessionUser? {
        // Without vmShort the user cannot be matched, so it is reported as not stored; an SQL
        // comparison with NULL would never match anyway.
        if (item.vmShort == null) return null
        return loadBy(item.credentials.username, item.platformUrl, item.vmShort!!)
    }

    @Query("SELECT * FROM SessionUser WHERE username = :username AND platformUrl = :platform AND vmShort = :vmShort")
    abstract suspend fun loadBy(username: String, platform: String, vmShort: String): SessionUser?

    @Query("SELECT * FROM SessionUser WHERE id = :dbId")
    abstract suspend fun loadById(dbId: Long): SessionUser?

    @Query("SELECT * FROM SessionUser WHERE hasLocalPasscode = 1")
    abstract suspend fun loadWithPasscode(): MutableList<SessionUser>

    /**
     * Counts rows where the Boolean passcode flag is stored as 1, the same set loadWithPasscode
     * returns.
     */
    @Query("SELECT COUNT(*) FROM SessionUser WHERE hasLocalPasscode = 1")
    abstract suspend fun getSessionUsersWithPasscodeCount(): Int
}
