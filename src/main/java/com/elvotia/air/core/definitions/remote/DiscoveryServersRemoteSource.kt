/*
 * Contract for fetching the servers of a domain, with failures carried in Result.
 */
package com.elvotia.air.core.definitions.remote

interface DiscoveryServersRemoteSource {

    suspend fun getServers(domain: String): Result<DAAServers>

}
