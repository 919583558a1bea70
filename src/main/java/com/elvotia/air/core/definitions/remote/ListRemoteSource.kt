package com.elvotia.air.core.definitions.remote

import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import app.concurrent.f_2
import ud.h_2

interface ListRemoteSource {

    /**
     * Unlike the other members, this reports its outcome through Result.
     */
    suspend fun getList(rootId: Long): Result<List<ListItem>>

    suspend fun getListResource(rootId: Long, listId: Long): f_2<h_2>

    suspend fun getListsRoots(): f_2<List<ListRoot>>

    /**
     * ids is a Set, so each id is passed at most once.
     */
    suspend fun getMissingItems(ids :Set<Long>):f_2<List<ListItem>>
}
