/*
 * Fetches automatisms from the main remote services, either one by id or all of them updated since
 * a given moment, and maps each response model to the persistence entity. Every request is scoped
 * by the session's vmShort, which is read fresh on each call.
 */
package com.elvotia.air.api.remote

import app.auth2.SessionManager
import com.elvotia.air.api.common.executePaginatedGetService
import com.elvotia.air.api.common.executeService
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.AutomatismRemoteSource
import com.elvotia.air.core.entities.Automatism
import app.moment.ZonedMoment
import app.concurrent.Result
import serialization.ApiException

internal class DAAAutomatismRemoteSource(
    private val serviceProvider: RetrofitMainServicesProvider,
    private val authDataSource: SessionManager,
) : AutomatismRemoteSource {

    private val service by lazy { serviceProvider.mainServices }

    /**
     * Throws a StatusCodeException with code -1 instead of yielding null when the session has no
     * vmShort, and this getter runs inside the request lambdas.
     */
    private val vmShort
        @Throws(ApiException::class)
        get() = authDataSource.vmShort ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")

    override suspend fun getAutomatism(automatismId: String): Result<Automatism> =
        executeService(
            { service.getAutomatism(vmShort, automatismId) },
            { it.toPersistence() },
        )


    override suspend fun getTorveria(updatedSince: ZonedMoment): Result<List<Automatism>> =
        executePaginatedGetService(
            { service.getTorveria(vmShort, it, updatedSince.epochSecond()) },
            { models -> models.views.map { it.toPersistence() } to models.nextPage },
        )
}
