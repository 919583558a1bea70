package com.elvotia.air.api.retrofit

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

/**
 * Lightweight probe against the public connectivity-check endpoint.
 *
 * Returns the raw `Response<Unit>` rather than a typed DTO so callers can inspect the HTTP
 * status (204 on success) or handle a network exception.
 */
interface ConnectivityCheckServices {

    /**
     * The leading slash resolves against the host root.
     */
    @GET("/generate_204")
    fun generate204(): Deferred<Response<Unit>>

    companion object {
        // Host-only base URL, so Retrofit accepts it without a trailing slash.
        const val BASE_URL = "https://connectivitycheck.android.com"
    }
}
