/*
 * Forwards a username and email to the remote password reset and returns its result unchanged.
 */
package app.auth

import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource

class ResetPasswordUseCase(
    private val authRemoteSource: AuthenticationRemoteSource,
) {
    @JvmName("resetPassword")
    suspend fun resetPassword(
        username: String,
        email: String,
    ) = authRemoteSource.resetPassword(username, email)
}
