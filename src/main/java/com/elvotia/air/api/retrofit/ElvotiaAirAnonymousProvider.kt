/*
 * Builds the Retrofit service for unauthenticated calls on the given OkHttpClient. It decodes JSON
 * with the supplied Json instance and adds the coroutine call adapter so that methods returning
 * Deferred work.
 */
package com.elvotia.air.api.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ElvotiaAirAnonymousProvider(
    private val json: Json,
    private val authClient: OkHttpClient
) {

    fun createAuthService(baseUrl: String): ElvotiaAirAnonymousServices {
        val finalBaseUrl = if (baseUrl.endsWith("/"))
            baseUrl
        else
            "$baseUrl/"

        return Retrofit.Builder()
            .client(authClient)
            .baseUrl(finalBaseUrl)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ElvotiaAirAnonymousServices::class.java)
    }
}
