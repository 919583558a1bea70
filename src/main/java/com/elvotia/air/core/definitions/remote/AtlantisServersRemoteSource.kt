package com.elvotia.air.core.definitions.remote

interface AtlantisServersRemoteSource {
    /**
     * Returns the standard kotlin.Result, not the app.concurrent.Result used by the other sources.
     */
    suspend fun postToAtlantis(dan: AtlantisDan, payload: AtlantisPayload): Result<Unit>
}
