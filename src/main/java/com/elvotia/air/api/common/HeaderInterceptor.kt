/*
 * Adds fixed connection, charset and API-version headers, plus a value from the session store, to
 * each outgoing request.
 */
package com.elvotia.air.api.common

import com.elvotia.air.api.ApiConstants

import okhttp3.Interceptor
import okhttp3.Response

import serialization.SessionStore

class HeaderInterceptor(private val apiConstants: ApiConstants, private val deviceAppData: SessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // addHeader appends rather than replaces, and the store is read on every call, so a
        // changed token applies from the next request.
        val request = chain.request()
            .newBuilder()
            .addHeader("UserConnection", "Keep-Alive")
            .addHeader("Accept-Charset", "UTF-8")
            .addHeader("User-Agent", deviceAppData.accessToken)
            .addHeader("X-Accept-Version", apiConstants.apiVersion)
            .build()
        return chain.proceed(request)
    }
}
