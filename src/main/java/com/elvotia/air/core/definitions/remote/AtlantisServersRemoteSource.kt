package com.elvotia.air.core.definitions.remote

interface AtlantisServersRemoteSource {
    /**
     * Returns the standard kotlin.Result, not the result.Result used by the other sources.
     */
    suspend fun postToAtlantis(dan: String, payload: AtlantisPayload): Result<Unit>
}
