/*
 * Declares a suspending task fetch between two timestamps. It hands each batch to saveTasks and
 * also returns a wrapped task list.
 */
package com.elvotia.air.core.definitions.remote

import app.concurrent.Result
import com.elvotia.air.core.entities.CompleteTask

interface TaskRemoteSource {
    suspend fun getTasks(greaterTimestamp: Long, lowerTimestamp: Long, saveTasks: suspend (List<CompleteTask>, Int) -> Unit): Result<List<CompleteTask>>
}
