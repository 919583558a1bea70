/*
 * OkHttp interceptor that passes each outgoing request's builder to the shared refresher, asking
 * for a refresh when the token is expired, then sends the result.
 */
package com.elvotia.air.api.auth

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import serialization.AuthError
import serialization.ApiException

class TokenAuthInterceptor(
    private val tokenRefresher: TokenAuthorizationRefresher
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null result aborts the call with an AuthException marked NO_USER_CONNECTED instead of
        // proceeding.
        val request = tokenRefresher.refreshAuthIfNeeded(
            chain.request().newBuilder(),
            { it.isExpired() }) ?: throw ApiException.AuthException(-1, AuthError.NO_USER_CONNECTED)
        return chain.proceed(request)
    }
}
