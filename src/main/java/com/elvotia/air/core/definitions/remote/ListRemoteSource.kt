/*
 * Remote contract for list roots, a root's items, raw list resources and items looked up by id.
 */
package com.elvotia.air.core.definitions.remote

import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import app.concurrent.Result
import okio.BufferedSource

interface ListRemoteSource {

    /**
     * Returns kotlin.Result, while the other methods return the imported app.concurrent.Result.
     */
    suspend fun getList(rootId: Long): kotlin.Result<List<ListItem>>

    suspend fun getListResource(rootId: Long, listId: Long): Result<BufferedSource>

    suspend fun getListsRoots(): Result<List<ListRoot>>

    suspend fun getMissingItems(ids :Set<Long>):Result<List<ListItem>>
}
