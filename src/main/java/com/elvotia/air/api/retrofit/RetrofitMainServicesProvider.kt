package com.elvotia.air.api.retrofit

import cd.b_2

import ee.Retrofit

import hd.MediaType.Companion.toMediaType
import hd.OkHttpClient

import app.auth2.SessionManager

import o8.c_2

class RetrofitMainServicesProvider(
    private val json: b_2,
    private val authDataSource: SessionManager,
    private val mainClient: OkHttpClient,
) {

    // Built on first access, against the base URL of the auth data source
    val mainServices: RetrofitMainServices by lazy {
        // Lazy initialisation is synchronized, so this instance is built once. The platform URL is
        // read only then, and it must end in "/".
        Retrofit.Builder()
            .client(mainClient)
            .baseUrl(authDataSource.getPlatformUrlOrDefault())
            .addCallAdapterFactory(c_2())
            .addConverterFactory(p8.b_2.a(json, "application/json".toMediaType()))
            .build()
            .create(RetrofitMainServices::class.java)
    }
}
