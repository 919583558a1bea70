/*
 * Fetches list data from the remote main services and maps the responses into core ListItem and
 * ListRoot entities. Every request reads the session's vmShort inside its service lambda, so a
 * missing value throws before the service method is called. Item responses are flattened by
 * calling addToPersistence on each returned list with a fresh empty list and a shared per-call
 * accumulator, which is then copied out.
 */
package com.elvotia.air.api.remote

import app.auth2.SessionManager
import app.concurrent.Result
import app.moment.atSystemZone
import com.elvotia.air.api.common.executeService
import com.elvotia.air.api.common.executeServiceWithResult
import com.elvotia.air.api.models.DAAListDeletedItems
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.ListRemoteSource
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import okhttp3.ResponseBody
import okio.BufferedSource
import serialization.ApiException

class DAAListRemoteSource(
    servicesProvider: RetrofitMainServicesProvider,
    private val authenticationDataSource: SessionManager
) : ListRemoteSource {

    /**
     * Lazy, so the provider's mainServices is first read on the first request rather than at
     * construction.
     */
    private val services by lazy { servicesProvider.mainServices }

    override suspend fun getList(rootId: Long): kotlin.Result<List<ListItem>> {
        // Created per call so items from separate requests never mix; it is filled only inside the
        // success mapping.
        val items = mutableListOf<ListItem>()
        return executeServiceWithResult(
            { services.getList(getVmShort(), rootId) },
            {
                list -> list.lists.forEach { it.addToPersistence(mutableListOf(), items) }
                items.toList()
            })
    }

    /**
     * The response body is not read here; the caller consumes the returned BufferedSource.
     */
    override suspend fun getListResource(rootId: Long, listId: Long): Result<BufferedSource> =
        executeService(
            { services.getListImage(getVmShort(), rootId, listId).await() },
            ResponseBody::source
        )

    override suspend fun getListsRoots(): Result<List<ListRoot>> {
        return executeService(
            { services.getListsRoots(getVmShort()) },
            { service ->
                service.listsRoots.map {
                    // A null name becomes an empty string.
                    ListRoot(
                        listId = it.id,
                        createdAt = it.createdAt.atSystemZone(),
                        updatedAt = it.updatedAt.atSystemZone(),
                        name = it.name.orEmpty()
                    )
                }
            }
        )
    }

    /**
     * The ids go in a DAAListDeletedItems request body; an empty set is still sent.
     */
    override suspend fun getMissingItems(ids: Set<Long>): Result<List<ListItem>> {
        val items = mutableListOf<ListItem>()
        return executeService(
            { services.getDeletedListItems(getVmShort(), DAAListDeletedItems(ids)).await() },
            {
                it.lists.forEach { root -> root.addToPersistence(mutableListOf(), items) }
                items.toList()
            }
        )
    }

    /**
     * Without a vmShort no request can be built, so this throws a StatusCodeException with code
     * -1.
     */
    private fun getVmShort() = authenticationDataSource.vmShort
        ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")
}
