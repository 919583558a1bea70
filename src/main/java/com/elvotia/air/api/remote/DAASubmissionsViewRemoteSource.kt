package com.elvotia.air.api.remote

import app.auth2.SessionManager
import com.elvotia.air.api.common.executePaginatedGetService
import com.elvotia.air.api.common.executeService
import com.elvotia.air.api.retrofit.RetrofitMainServices
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.SubmissionsViewRemoteSource
import com.elvotia.air.core.entities.SubmissionsView
import app.concurrent.Result
import serialization.ApiException

/**
 * Serves submissions views from the Retrofit main services, sending the session's vertical short
 * code with every request.
 */
class DAASubmissionsViewRemoteSource(
    private val serviceProvider: RetrofitMainServicesProvider,
    private val authDataSource: SessionManager,
) : SubmissionsViewRemoteSource {

    /**
     * Taken from the provider on first use, then reused for all later calls.
     */
    private val service: RetrofitMainServices by lazy { serviceProvider.mainServices }

    private fun getVmShort(): String {
        // Read on each request, not cached; a missing vertical throws a status code -1 exception
        // before any network call.
        return authDataSource.vmShort ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")
    }

    /**
     * Fetches one view by id for the current vertical and maps the response with toPersistence.
     */
    override suspend fun getSubmissionsView(viewId: String): Result<SubmissionsView> =
        executeService({ service.getSubmissionsView(getVmShort(), viewId) }, { it.toPersistence() })

    // Pages are requested one by one; each page maps to its views and the next page number.
    override suspend fun getSubmissionsViews(): Result<List<SubmissionsView>> =
        executePaginatedGetService(
            { page -> service.getSubmissionsViews(getVmShort(), page) },
            { array -> array.views.map { it.toPersistence() } to array.nextPage },
        )
}
