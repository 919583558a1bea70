/*
 * Builds the Retrofit implementation of RetrofitMainServices from the injected JSON settings,
 * session manager and HTTP client.
 */
package com.elvotia.air.api.retrofit

import kotlinx.serialization.json.Json

import retrofit2.Retrofit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import app.auth2.SessionManager

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitMainServicesProvider(
    private val json: Json,
    private val authDataSource: SessionManager,
    private val mainClient: OkHttpClient,
) {

    // Built on first access, against the base URL of the auth data source
    val mainServices: RetrofitMainServices by lazy {
        // The coroutine adapter is what lets the Deferred-returning methods work, and the
        // converter maps JSON bodies, while RequestBody and ResponseBody pass through untouched.
        // The base URL is read only once, so a later platform change does not reach this instance.
        Retrofit.Builder()
            .client(mainClient)
            .baseUrl(authDataSource.getPlatformUrlOrDefault())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(RetrofitMainServices::class.java)
    }
}
