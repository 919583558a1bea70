/*
 * Retrofit endpoint that loads DAAServers for a domain placed into the /servers/{domain} path.
 */
package com.elvotia.air.api.retrofit

import com.elvotia.air.core.definitions.remote.DAAServers
import retrofit2.http.GET
import retrofit2.http.Path

interface DiscoveryServices {
    @GET("/servers/{domain}")
    suspend fun getServers(@Path("domain") domain: String): DAAServers
}
