/*
 * Stops each request before it is sent, throwing StateException with the provider's state unless
 * that state is CONNECTED; otherwise the request proceeds unchanged.
 */
package com.elvotia.air.api.common

import okhttp3.Interceptor
import okhttp3.Response
import serialization.ApiException
import serialization.CredentialsProvider
import java.io.IOException

class ConnectivityInterceptor(private val connectivityProvider: CredentialsProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val status = connectivityProvider.getCredentials()

        if (status != ApiException.StateException.State.CONNECTED) {
            throw ApiException.StateException(status)
        }
        val request = chain.request()
        return chain.proceed(request)
    }
}
