/*
 * Rebuilds a stored session user's account summary and logs that user back in, calling onLoggedIn
 * only for one callback result. It reads the user by id from the session user service, derives the
 * display name, initials and platform label, then hands them to loginExistingSessionUser.
 */
package app.login

import home.accounts.MinimalAccountInfo
import app.auth.SaveSessionUserResult
import kotlinx.coroutines.CoroutineScope
import app.concurrent.LabelFormatter

internal class ReLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val userId: Long,
    private val onLoggedIn: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessionUserService = viewModel.getSessionUserService()
        // An unknown userId ends the coroutine silently: no login, callback or error.
        val sessionUser = sessionUserService.getSessionUser(userId) ?: return
        val dbId = sessionUser.dbId
        val firstName = sessionUser.firstName
        val lastName = sessionUser.lastName
        // Falls back to the username when either name is null or empty, e.g. "Ann" and "" gives
        // the username.
        val fullNameOrUsername =
            if (firstName == null || firstName.isEmpty() || lastName == null || lastName.isEmpty()) {
                sessionUser.credentials.username
            } else {
                "$firstName $lastName"
            }
        val userHash = sessionUser.userHash
        // Only null is checked here, so empty names still go to initials, e.g. "" and "Lee" passes
        // " Lee".
        val userFullName = if (firstName != null && lastName != null) {
            LabelFormatter.initials("$firstName $lastName")
        } else {
            LabelFormatter.initials(sessionUser.credentials.username)
        }
        // With platformShort "X", "Ann Lee" becomes "Ann Lee (X)"; without it, the name stands
        // alone.
        val userFullNameAndPlatform =
            sessionUser.platformShort?.let { "$fullNameOrUsername ($it)" }
                ?: fullNameOrUsername
        val username = sessionUser.credentials.username
        viewModel.loginExistingSessionUser(
            MinimalAccountInfo(
                dbId,
                userHash,
                userFullName,
                userFullNameAndPlatform,
                username
            )
        ) { result ->
            when (result) {
                // Only this result counts as a completed login.
                SaveSessionUserResult.SESSION_USER_NOT_PERSISTED -> onLoggedIn.invoke()
                // Every other result is reported as an error.
                else -> viewModel.emitError(Exception("BOUH"))
            }
        }
    }
}
