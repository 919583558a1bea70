/*
 * Loads WorkflowTrigger rows for a structure version, either one trigger by triggerId or all
 * triggers of that version.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.WorkflowTrigger
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class WorkflowTriggerDao : BaseDao<WorkflowTrigger>() {

    /**
     * A trigger is identified by triggerId together with structureId and structureVersion, so the
     * same triggerId under another version counts as a different row.
     */
    override suspend fun loadExisting(item: WorkflowTrigger): WorkflowTrigger? {
        return loadBy(item.triggerId, item.structureId, item.structureVersion)
    }

    @Query("SELECT * FROM WorkflowTrigger WHERE triggerId = :triggerId AND structureId = :structureId AND structureVersion = :structureVersion")
    abstract suspend fun loadBy(triggerId: String, structureId: Long, structureVersion: Int): WorkflowTrigger?

    @Query("SELECT * FROM WorkflowTrigger WHERE structureId = :structureId AND structureVersion = :structureVersion")
    abstract suspend fun loadBy(structureId: Long, structureVersion: Int): List<WorkflowTrigger>
}
