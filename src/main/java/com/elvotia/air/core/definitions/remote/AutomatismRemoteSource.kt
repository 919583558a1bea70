/*
 * Declares remote reads for automatisms, fetching one by its id or a list for an updated-since
 * moment, each wrapped in app.concurrent.Result.
 */
package com.elvotia.air.core.definitions.remote

import app.moment.ZonedMoment
import app.concurrent.Result
import com.elvotia.air.core.entities.Automatism

interface AutomatismRemoteSource {
    suspend fun getAutomatism(automatismId: String): Result<Automatism>
    suspend fun getTorveria(updatedSince: ZonedMoment): Result<List<Automatism>>
}
