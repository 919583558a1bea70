/*
 * Refreshes the session user's auth token by sending the current refresh token to the remote auth
 * source, then storing the returned token in the session manager and reporting true.
 */
package app.auth

import app.auth2.ConnectedSessionManager
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource
import com.elvotia.air.core.entities.Token
import serialization.ApiException

/**
 * Use case to refresh auth token, using the current session manager.
 *
 */
class RefreshTokenUseCase(
    private val sessionRepository: ConnectedSessionManager,
    private val authRemoteSource: AuthenticationRemoteSource,
) {

    suspend operator fun invoke(): Result<Boolean> {
        // Nothing here catches a failure while reading the session's refresh token, unlike the
        // storing step below.
        return when (
            val result = authRemoteSource.refresh(
                sessionRepository.requireSessionUser().token.refreshToken
            )
        ) {
            is Result.Success -> {
                try {
                    val tokenResponse: Token = result.data
                    // A failure while storing the new token is returned as Result.Error rather
                    // than thrown.
                    sessionRepository.refreshToken(tokenResponse)
                    return Result.Success(true)
                } catch (ex: Exception) {
                    Result.Error(ex)
                }
            }
            is Result.Error -> {
                (result.exception as? ApiException)?.logError()
                // Only ApiException errors are logged, but every error keeps its original
                // exception.
                Result.Error(result.exception)
            }
        }
    }
}
