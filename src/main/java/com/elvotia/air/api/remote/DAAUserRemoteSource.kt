/*
 * Fetches every app user for the session's vertical from the remote main service, one page at a
 * time, and turns each returned item into an AppUser. executePaginatedGetService takes a page
 * loader and a mapper. The mapper hands back that page's users together with the next page.
 */
package com.elvotia.air.api.remote

import app.auth2.SessionManager
import app.concurrent.Result
import com.elvotia.air.api.common.executePaginatedGetService
import com.elvotia.air.api.models.DAAUsers
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.AppUserRemoteSource
import com.elvotia.air.core.entities.AppUser
import serialization.ApiException

class DAAUserRemoteSource(
    private val serviceProvider: RetrofitMainServicesProvider,
    private val authDataSource: SessionManager
) : AppUserRemoteSource {

    /**
     * The service is resolved lazily, so mainServices is first read on the first request, not at
     * construction.
     */
    private val service by lazy { serviceProvider.mainServices }

    /**
     * This is a getter, so it reads the session on every call. A missing vertical throws only when
     * a request is made, with status code -1.
     */
    private val vmShort: String
        get() = authDataSource.vmShort ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")

    override suspend fun getAppUsers(): Result<List<AppUser>> =
        executePaginatedGetService({ page: Int ->
            service.getUsers(vmShort, page).await()
        }, { users: DAAUsers ->
            val collection = ArrayList<AppUser>()
            for (item in users.users) {
                collection.add(item.toPersistence())
            }
            // Pairs this page's mapped users with users.nextPage for the pagination helper.
            return@executePaginatedGetService collection to users.nextPage
        })

}
