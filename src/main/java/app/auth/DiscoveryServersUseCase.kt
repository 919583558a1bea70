package app.auth

import com.elvotia.air.core.definitions.remote.DiscoveryServersRemoteSource

class DiscoveryServersUseCase(
    private val discoveryRemoteSource: DiscoveryServersRemoteSource,
) {
    suspend fun fetchServers(url: String) = discoveryRemoteSource.getServers(url).map { it.servers }

    /**
     * Only the text after the last '@' is sent. An address without '@' is sent whole.
     */
    suspend fun fetchServersByDomain(email: String) =
        discoveryRemoteSource
            .getServers(
                email
                    .split('@')
                    .last(),
            ).map { it.servers }
}
