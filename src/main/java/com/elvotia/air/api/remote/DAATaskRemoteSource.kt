/*
 * Fetches tasks between two timestamps from the main service one page at a time. Each page is
 * turned into persistence entities, and those entities are handed to a caller-supplied save
 * callback as the pages arrive.
 */
package com.elvotia.air.api.remote

import app.auth2.SessionManager
import com.elvotia.air.api.common.executePaginatedGetService
import com.elvotia.air.api.models.adapters.SubmissionDataAdapter
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.TaskRemoteSource
import com.elvotia.air.core.entities.CompleteTask
import app.concurrent.Result
import serialization.ApiException


class DAATaskRemoteSource internal constructor(
    private val serviceProvider: RetrofitMainServicesProvider,
    private val authDataSource: SessionManager,
    private val submissionDataAdapter: SubmissionDataAdapter,
) : TaskRemoteSource {

    /**
     * Resolved from the provider on first use and then reused, with no locking around that first
     * access.
     */
    private val service by lazy(LazyThreadSafetyMode.NONE) { serviceProvider.mainServices }

    private val vmShort: String
        get() {
            // Read from the session on every request, so a missing value fails that request with
            // status code -1.
            return authDataSource.vmShort ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")
        }

    override suspend fun getTasks(
        greaterTimestamp: Long,
        lowerTimestamp: Long,
        saveTasks: suspend (List<CompleteTask>, Int) -> Unit,
    ): Result<List<CompleteTask>> {
        return executePaginatedGetService(
            { service.getTasks(vmShort, greaterTimestamp, greaterTimestamp, lowerTimestamp, lowerTimestamp, it).await() },
        ) {
            // Tasks whose toPersistence returns null are dropped, so a page can yield fewer
            // entities than it held.
            val entities = it.tasks.mapNotNull { task ->
                task.toPersistence(submissionDataAdapter)
            }
            saveTasks.invoke(entities, it.totalCount)
            return@executePaginatedGetService entities to it.nextPage
        }
    }
}
