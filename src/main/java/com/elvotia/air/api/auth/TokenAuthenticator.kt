/*
 * OkHttp authenticator that asks the same refresher to rebuild a challenged request, refreshing
 * only when the response was a 401.
 */
package com.elvotia.air.api.auth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import serialization.ApiException

class TokenAuthenticator(
    private val tokenRefresher: TokenAuthorizationRefresher,
): Authenticator {

    @Throws(ApiException.AuthException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // A null return makes OkHttp stop retrying; the predicate ignores its argument and checks
        // only the status code.
        return tokenRefresher.refreshAuthIfNeeded(
            response.request.newBuilder(),
            { response.code == 401 }
        )
    }
}
