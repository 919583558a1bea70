/*
 * Logs a user in against the given base URL. On success it logs the attempt and hands the session
 * manager a SessionUserConnection built from the URL, the returned value and the credentials. On
 * failure it only writes a log entry.
 */
package app.auth

import app.auth2.ConnectedSessionManager
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource
import com.elvotia.air.core.entities.SessionUserConnection
import serialization.LogSink

class LoginUseCase(
    private val authRemoteSource: AuthenticationRemoteSource,
    private val sessionRepository: ConnectedSessionManager,
    private val logger: LogSink,
) {
    suspend fun login(
        username: String,
        password: String,
        baseUrl: String,
    ): Result<Boolean> =
        authRemoteSource
            .login(username, password, baseUrl)
            .onSuccess {
                logger.log("USER_LOGIN_OK", username, null)
                val sessionUserConnection = SessionUserConnection(baseUrl, it, username, password)
                sessionRepository.connectUser(sessionUserConnection)
            }.onFailure {
                logger.log("USER_LOGIN_KO", username, null)
            }.mapCatching { true }
}
