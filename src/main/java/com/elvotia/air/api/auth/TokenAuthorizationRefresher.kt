package com.elvotia.air.api.auth

import app.auth2.ConnectedSessionManager
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource
import com.elvotia.air.core.entities.SessionUserCredentials
import com.elvotia.air.core.entities.Token
import okhttp3.Request
import kotlinx.coroutines.runBlocking

class TokenAuthorizationRefresher(
    private val authDataSource: ConnectedSessionManager,
    private val authService: AuthenticationRemoteSource,
) {
    /**
     * Refreshes the authorization when [refreshCondition] holds for the current token and
     * builds the request with the bearer token, or returns null when no user is connected.
     */
    @Synchronized
    fun refreshAuthIfNeeded(builder: Request.Builder, refreshCondition: (Token) -> Boolean): Request? {
        // Don't do anything if user is logged off.
        if (authDataSource.isConnected().not()) return null

        // runBlocking holds the calling thread, and with @Synchronized the instance lock, until
        // any refresh or login finishes. Concurrent callers wait and then read the token already
        // stored.
        return runBlocking {
            val currentUser = authDataSource.requireSessionUser()
            val tokens = currentUser.token

            var newTokens: Token? = tokens
            if (refreshCondition(tokens)) {
                // Refresh authorization when the caller's condition holds.
                newTokens = refreshToken(tokens)
            }

            if (newTokens != null) {
                builder.header("Authorization", "Bearer ${newTokens.accessToken}")
                builder.build()
            } else builder.build()
        }
    }

    /**
     * Returns a new token or throws; it never returns null.
     */
    private suspend fun refreshToken(currentToken: Token): Token {
        val result = authService.refresh(currentToken.refreshToken)
        return when (result) {
            is Result.Success -> {
                val resultToken = result.data
                // Persist before returning so the next call's requireSessionUser sees the new
                // token, not the used refresh token.
                authDataSource.refreshToken(token = resultToken)
                resultToken
            }
            is Result.Error -> {
                // Fall back to a login with the stored credentials unless the session uses SSO.
                val credentials = authDataSource.requireSessionUser().credentials
                // An SSO session gets no credential login: the refresh error is rethrown out of
                // refreshAuthIfNeeded to its caller.
                if (credentials.isSSO) {
                    throw result.exception
                } else {
                    refreshWithUserCredentials(credentials)
                }
            }
        }
    }

    /**
     * A failed login throws its exception.
     */
    private suspend fun refreshWithUserCredentials(userCredentials: SessionUserCredentials): Token {
        val userName = userCredentials.username
        val password = userCredentials.password
        val platformUrl = authDataSource.getPlatformUrlOrDefault()

        val loginResult = authService.login(
            username = userName,
            password = password,
            baseUrl = platformUrl,
        )
        return when (loginResult) {
            is Result.Success -> {
                val userToken = loginResult.data
                authDataSource.refreshToken(token = userToken)
                userToken
            }
            is Result.Error -> throw loginResult.exception
        }
    }
}
