/*
 * Room DAO for Automatism rows. It finds rows by actionId, trigger type or structureId, reads the
 * latest updatedAt and clears conditionId on task-triggered rows.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query

import app.moment.ZonedMoment

import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class AutomatismDao : BaseDao<Automatism>() {
    /**
     * Uses loadAllBy, which returns a single row by actionId, the same query as loadBy(actionId).
     */
    override suspend fun loadExisting(item: Automatism) = loadAllBy(item.actionId)

    /**
     * The unique index on actionId allows at most one match.
     */
    @Query("SELECT * FROM Automatism WHERE actionId = :actionId")
    abstract suspend fun loadBy(actionId: String): Automatism?

    @Query("SELECT * FROM Automatism WHERE (triggerType = :triggerType AND structureId = :structureId) ORDER BY name")
    abstract suspend fun loadBy(
        triggerType: AutomatismTriggerType,
        structureId: Long,
    ): List<Automatism>

    /**
     * name is nullable, and SQLite sorts NULLs first in ascending order, so unnamed automatisms
     * come before named ones.
     */
    @Query("SELECT * FROM Automatism WHERE triggerType = :triggerType ORDER BY name")
    abstract suspend fun loadBy(triggerType: AutomatismTriggerType): List<Automatism>

    @Query("SELECT * FROM Automatism WHERE actionId = :automatismId")
    abstract suspend fun loadAllBy(automatismId: String): Automatism?

    @Query("SELECT * FROM Automatism WHERE triggerType = 'nfc'")
    abstract suspend fun loadNfc(): List<Automatism>

    /**
     * MAX over the updatedAt text column returns NULL on an empty table, so the result is null
     * then.
     */
    @Query("SELECT MAX(updatedAt) FROM Automatism")
    abstract suspend fun loadMaxUpdatedAt(): ZonedMoment?

    @Query("SELECT * FROM Automatism WHERE structureId = :structureId")
    abstract suspend fun loadBy(structureId: Long): List<Automatism>?

    @Query("UPDATE Automatism SET conditionId = null WHERE triggerType = 'task'")
    abstract suspend fun deleteTaskLegacyConditionId()
}
