/*
 * Fetches the discovery server list for a domain and returns any exception as a failure instead of
 * throwing it.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.api.retrofit.DiscoveryServices
import com.elvotia.air.core.definitions.remote.DAAServers
import com.elvotia.air.core.definitions.remote.DiscoveryServersRemoteSource

internal class DAAServersRemoteSource(private val services: DiscoveryServices) : DiscoveryServersRemoteSource {

    /**
     * Failures become kotlin.Result.failure, not the app.concurrent.Result used by other sources.
     */
    override suspend fun getServers(domain: String): Result<DAAServers> {
        // Cancellation exceptions are caught here too, like any other Exception.
        return try {
            Result.success(services.getServers(domain))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
