/*
 * Makes a stored session user the active one by recording its id as the last user and asking the
 * session manager to restore the session.
 */
package app.auth

import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import repository.SessionUserService

class SaveSessionUserUseCase(
    private val sessionRepository: ConnectedSessionManager,
    private val userRepository: SessionUserService,
    private val authPreferences: AuthPreferences,
) {
    suspend fun saveSessionUser(userId: Long): SaveSessionUserResult {
        val sessionUser = userRepository.getSessionUser(userId)
        // A missing user and a user without a vertical are both rejected before any preference is
        // written.
        if (sessionUser?.hasVertical != true) {
            return SaveSessionUserResult.SESSION_USER_NOT_PERSISTED
        }

        authPreferences.setLastUserId(sessionUser.dbId)
        sessionRepository.restoreSession()
        return SaveSessionUserResult.OK
    }
}
