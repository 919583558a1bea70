package app.auth

import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import timber.log.Timber

class SessionUserStateUseCase(
    private val sessionRepository: ConnectedSessionManager,
    private val authPreferences: AuthPreferences,
) {
    /**
     * Checks the status of the session user.
     *
     * This function first retrieves the last logged-in user ID from `authPreferences`.
     * If no user ID is found, it returns [SessionUserConnectionState.NO_USER_CONNECTED].
     *
     * The session repository is then checked to verify the validity of the user ID.
     * Returned state informs whether the user is connected, has a vertical defined and a userId
     * defined, or if no user is connected.
     *
     * @return The current [SessionUserConnectionState] representing the session user's connection status.
     */
    suspend fun getSessionUserState(): SessionUserConnectionState {
        // A missing last user id, a failed vertical check, no current session user or a user
        // without a vertical all give NO_USER_CONNECTED.
        return authPreferences.getLastUserId()?.let { lastUserId ->
            if (sessionRepository.checkVertical(lastUserId)) {
                val currentSessionUser =
                    try {
                        sessionRepository.requireSessionUser()
                    } catch (e: IllegalStateException) {
                        Timber.d("currentSessionUser is null")
                        // Returns from getSessionUserState itself, not just from the let block.
                        return SessionUserConnectionState.NO_USER_CONNECTED
                    }
                if (currentSessionUser.hasVertical) {
                    if (sessionRepository
                            .preferences
                            .getCustomAppId() == null
                    ) {
                        // The vertical is known but no custom app id is stored yet, so the session is
                        // only partly set up.
                        SessionUserConnectionState.USER_INCOMPLETE
                    } else {
                        SessionUserConnectionState.USER_COMPLETE
                    }
                } else {
                    SessionUserConnectionState.NO_USER_CONNECTED
                }
            } else {
                SessionUserConnectionState.NO_USER_CONNECTED
            }
        } ?: run {
            SessionUserConnectionState.NO_USER_CONNECTED
        }
    }
}
