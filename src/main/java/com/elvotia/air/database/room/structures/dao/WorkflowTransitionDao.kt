/*
 * Loads WorkflowTransition rows either by transitionId, the key loadExisting matches on, or as all
 * transitions of one workflowId.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.WorkflowTransition
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class WorkflowTransitionDao : BaseDao<WorkflowTransition>() {

    override suspend fun loadExisting(item: WorkflowTransition): WorkflowTransition? {
        return loadBy(item.transitionId)
    }

    /**
     * Returns null when no transition has this id. loadByWorkflowId returns an empty list for a
     * workflow with no transitions.
     */
    @Query("SELECT * FROM WorkflowTransition WHERE transitionId = :transitionId")
    abstract suspend fun loadBy(transitionId: String): WorkflowTransition?

    @Query("SELECT * FROM WorkflowTransition WHERE workflowId = :workflowId")
    abstract suspend fun loadByWorkflowId(workflowId: String): List<WorkflowTransition>
}
