/*
 * Loads WorkflowState rows either by stateId, the key loadExisting matches on, or as all states of
 * one workflowId.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.WorkflowState
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class WorkflowStateDao : BaseDao<WorkflowState>() {

    override suspend fun loadExisting(item: WorkflowState): WorkflowState? {
        return loadBy(item.stateId)
    }

    /**
     * Returns null when no state has this id.
     */
    @Query("SELECT * FROM WorkflowState WHERE stateId = :stateId")
    abstract suspend fun loadBy(stateId: String): WorkflowState?

    @Query("SELECT * FROM WorkflowState WHERE workflowId = :workflowId")
    abstract suspend fun loadByWorkflowId(workflowId: String): List<WorkflowState>
}
