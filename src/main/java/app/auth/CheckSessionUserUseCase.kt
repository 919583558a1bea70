/*
 * Deletes a stored session user unless it is the one currently connected, and reports which case
 * happened.
 */
package app.auth

import app.auth2.ConnectedSessionManager
import repository.SessionUserService

class CheckSessionUserUseCase(
    private val sessionRepository: ConnectedSessionManager,
    private val userRepository: SessionUserService,
) {
    suspend fun checkSessionUser(userId: Long): CheckSessionUserResult =
        if (sessionRepository.isConnected() &&
            sessionRepository.requireSessionUser().dbId ==
            userId
        ) {
            CheckSessionUserResult.SESSION_USER_CONNECTED
        } else if (userRepository.deleteSessionUser(userId)) {
            CheckSessionUserResult.OK
        } else {
            CheckSessionUserResult.UNKNOWN_SESSION_USER
        }
}
