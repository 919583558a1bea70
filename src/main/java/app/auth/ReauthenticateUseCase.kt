/*
 * Logs the connected user in again with a new password, reusing the stored username and platform
 * URL, and passes the result to refreshToken.
 */
package app.auth

import app.auth2.ConnectedSessionManager
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource
import serialization.ApiException

class ReauthenticateUseCase(
    private val sessionRepository: ConnectedSessionManager,
    private val authRemoteSource: AuthenticationRemoteSource,
) {
    suspend fun reauthenticate(password: String): Result<Boolean> {
        // Without a connected session this throws IllegalStateException instead of returning a
        // failed Result.
        if (!sessionRepository.isConnected()) {
            error("SessionUser should be logged at this point")
        }
        val username = sessionRepository.requireSessionUser().credentials.username
        val platformUrl = sessionRepository.getPlatformUrlOrDefault()
        return authRemoteSource
            .login(username, password, platformUrl)
            .onFailure {
                // Only ApiException failures are logged; any other failure passes through
                // unchanged.
                when (it) {
                    is ApiException -> it.logError()
                }
            }.mapCatching {
                // This runs only after a successful login, so a failure leaves the session
                // untouched.
                sessionRepository.refreshToken(it)
                true
            }
    }
}
