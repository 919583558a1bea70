package app.login

import app.auth.CheckSessionUserUseCase
import app.auth.CheckSessionUserResult
import app.auth2.SessionStore
import org.koin.core.component.get

/**
 * Gives OK_LAST_USER when the account sync returns zero, OK for any other count, and FAILED unless
 * the account was deleted.
 */
internal suspend fun deleteSessionUser(
    viewModel: LoginViewModel,
    sessionUserUseCase: CheckSessionUserUseCase,
    userId: Long
): LoginResult {
    // Clear the session persistence BEFORE anything else
    viewModel.get<SessionStore>().clear()

    var sessionUserState = sessionUserUseCase.checkSessionUser(userId)
    // A connected user is disconnected first, then the state is checked again.
    if (sessionUserState == CheckSessionUserResult.SESSION_USER_CONNECTED) {
        viewModel.disconnect()
        sessionUserState = sessionUserUseCase.checkSessionUser(userId)
    }
    return when (sessionUserState) {
        CheckSessionUserResult.OK -> {
            val count = viewModel.getSessionUserService().countSessionUsersWithPasscode()
            if (count == 0) LoginResult.OK_LAST_USER else LoginResult.OK
        }

        else -> LoginResult.FAILED
    }
}
