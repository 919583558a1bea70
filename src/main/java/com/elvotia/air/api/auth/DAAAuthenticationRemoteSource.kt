/*
 * Requests OAuth tokens and password resets from an auth service that is resolved on every use.
 * login and resetPassword first store the URL they are given in baseUrl, so that both the call and
 * any later refresh go to it. Until a URL is stored, the session's platform URL or its default is
 * used. The token calls share getToken. It maps a success to a Token, maps a failed response to an
 * exception decoded from the error body, and wraps thrown exceptions in Result.Error.
 */
package com.elvotia.air.api.auth

import androidx.annotation.VisibleForTesting
import app.auth2.SessionManager
import json.appJson
import app.concurrent.Result
import com.elvotia.air.api.ApiConstants
import com.elvotia.air.api.models.DAAOAuthError
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousServices
import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource
import com.elvotia.air.core.entities.Token
import timber.log.Timber

class DAAAuthenticationRemoteSource(
    private val apiConstants: ApiConstants,
    private val clientProvider: ElvotiaAirAnonymousProvider,
    private val authDataSource: SessionManager
) : AuthenticationRemoteSource {
    /**
     * login and resetPassword set this, and nothing here clears it, so it keeps taking precedence
     * over the session URL for later refresh calls.
     */
    @VisibleForTesting
    var baseUrl: String? = null

    /**
     * clientProvider is asked on every read, so a change to baseUrl applies to the next request;
     * only a null baseUrl falls back to the session.
     */
    private val service: ElvotiaAirAnonymousServices
        get() = baseUrl?.let { clientProvider.createAuthService(it) }
            ?: run {
                clientProvider.createAuthService(authDataSource.getPlatformUrlOrDefault())
            }

    private suspend fun getToken(tokenBody: DAATokenBody): Result<Token> {
        return try {
            val response = service
                .getToken(tokenBody)
                .await()
            if (response.isSuccessful) {
                // If a successful response has no body, the !! throws, and the outer catch turns
                // that into Result.Error.
                Result.Success(data = response.body()!!.toToken())
            } else {
                // A missing or undecodable error body falls back to DAAOAuthError.default(), so
                // every non-success response still produces an error.
                val error = response
                    .errorBody()
                    ?.string()
                    ?.let {
                        try {
                            appJson.decodeFromString(DAAOAuthError.serializer(), it)
                        } catch (throwable: Throwable) {
                            null
                        }
                    }
                    ?: DAAOAuthError.default()
                Result.Error(error.toAuthApiException())
            }
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    override suspend fun login(username: String, password: String, baseUrl: String): Result<Token> {
        // It is stored before the request, so later refresh calls reuse this region.
        this.baseUrl = baseUrl
        return getToken(DAATokenBody(username, password, apiConstants.clientId, apiConstants.clientSecret))
    }

    override suspend fun refresh(refreshToken: String): Result<Token> {
        // This is the refresh grant: username and password keep DAATokenBody's defaults, and the
        // last stored baseUrl is reused.
        return getToken(DAATokenBody(clientId = apiConstants.clientId, clientSecret = apiConstants.clientSecret, refreshToken = refreshToken))
    }

    /**
     * Unlike the token methods, this returns kotlin.Result and carries the HTTP status code on
     * success, for example 204.
     */
    override suspend fun resetPassword(email: String, regionUrl: String): kotlin.Result<Int> {
        baseUrl = regionUrl
        return try {
            // The response is used directly here, without the await step that getToken needs.
            val response = service.postResetPassword(DAAResetPasswordBody(email))

            if (response.isSuccessful) {
                return kotlin.Result.success(response.code())
            } else {
                val error = response
                    .errorBody()
                    ?.string()
                    ?.let {
                        try {
                            appJson.decodeFromString(DAAOAuthError.serializer(), it)
                        } catch (throwable: Throwable) {
                            null
                        }
                    } ?: DAAOAuthError.default()
                kotlin.Result.failure(error.toAuthApiException())
            }
        } catch (e: Exception) {
            // Only this path logs; getToken returns its exceptions without logging them.
            Timber.e(e)
            kotlin.Result.failure(e)
        }
    }
}
