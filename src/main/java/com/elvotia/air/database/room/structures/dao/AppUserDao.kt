/*
 * Room DAO for AppUser rows, looked up by appUserId. deleteAndReplace refreshes the whole table in
 * one transaction. It soft-deletes every row, writes the given list through the base class's
 * insertOrUpdate, then clears the deleted flag on the current user.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import app.moment.ZonedMoment

import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.database.room.BaseDao

import database.io.mapChunks

@Dao
abstract class AppUserDao : BaseDao<AppUser>() {
    /**
     * Matches an item to its stored row by appUserId.
     */
    override suspend fun loadExisting(item: AppUser) = loadBy(item.appUserId)

    @Query("SELECT * FROM AppUser WHERE appUserId = :appUserId")
    abstract suspend fun loadBy(appUserId: Long): AppUser?

    @Query("SELECT appUserId, name FROM AppUser")
    abstract suspend fun getAll(): List<AppUser>

    /**
     * Runs doLoadByAppUserIds once for each chunk that mapChunks makes of the id list and merges
     * the results.
     */
    suspend fun loadAppUsers(userIds: List<Long>) = userIds.mapChunks { doLoadByAppUserIds(it) }

    /**
     * Like getAll, this selects only appUserId and name.
     */
    @Query("SELECT appUserId, name FROM AppUser WHERE appUserId IN (:userIds)")
    abstract suspend fun doLoadByAppUserIds(userIds: List<Long>): List<AppUser>

    @Transaction
    open suspend fun deleteAndReplace(
        appUsers: List<AppUser>,
        currentUser: Long?,
    ) {
        // The UPDATE has no WHERE clause, so every row gets deleted = 1 with the same timestamp.
        deleteAll()
        insertOrUpdate(appUsers)
        // Runs after the write, so the current user is flagged as not deleted even if it is
        // missing from appUsers. A null currentUser skips this step.
        currentUser?.let { undelete(it) }
    }

    @Query("UPDATE AppUser SET deleted = 1, deleted_at = :now")
    abstract suspend fun deleteAll(now: ZonedMoment = ZonedMoment.now())

    @Query("UPDATE AppUser SET deleted = null, deleted_at = NULL WHERE appUserId=:currentUserId")
    abstract suspend fun undelete(currentUserId: Long)
}
