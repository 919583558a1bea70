/*
 * Fetches either the session's own vertical or the full list of verticals from the main service.
 * Each call goes through executeService with a request lambda and a mapper. Every resulting
 * Vertical is built with the session user's platformUrl.
 */
package com.elvotia.air.api.remote

import app.auth2.SessionManager
import app.concurrent.Result
import com.elvotia.air.api.common.executeService
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.VerticalRemoteSource
import com.elvotia.air.core.entities.Vertical
import serialization.ApiException

class DAAVerticalRemoteSource(
    private val serviceProvider: RetrofitMainServicesProvider,
    private val authDataSource: SessionManager
) : VerticalRemoteSource {

    private val service by lazy { serviceProvider.mainServices }

    /**
     * This getter is re-evaluated on each access. A session without a vertical fails at request
     * time with status code -1.
     */
    private val vmShort: String
        get() = authDataSource.vmShort ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")

    override suspend fun getVertical(): Result<Vertical> = executeService({
        service.getVertical(vmShort)
    }, { daaVertical ->
        daaVertical.toVertical(authDataSource.requireSessionUser().platformUrl)
    })


    /**
     * This request takes no vertical argument, so it does not read vmShort. Mapping still reads
     * the session user.
     */
    override suspend fun getVerticals(): Result<List<Vertical>> = executeService({
        service.getVerticals().await()
    }, { daaVerticals ->
        val collection = ArrayList<Vertical>()
        for (item in daaVerticals) {
            // The session user is fetched again for each item. Every vertical in the list gets the
            // same platformUrl.
            collection.add(item.toVertical(authDataSource.requireSessionUser().platformUrl))
        }
        collection
    })

}
