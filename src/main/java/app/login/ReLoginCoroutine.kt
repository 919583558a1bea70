package app.login

import home.accounts.MinimalAccountInfo
import app.data.local.ActionSupplier
import app.auth.SaveSessionUserResult
import kotlinx.coroutines.CoroutineScope
import app.concurrent.LabelFormatter

internal class ReLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val userId: Long,
    private val onLoggedIn: ActionSupplier,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settingsRepository = viewModel.getSettingsRepository()
        // An unknown user id ends the re-login quietly: neither onLoggedIn nor an error is
        // emitted.
        val sessionUser = settingsRepository.getSessionUserInfo(userId) ?: return
        val dbId = sessionUser.getDbId()
        val firstName = sessionUser.getFirstName()
        val lastName = sessionUser.getLastName()
        val fullNameOrUsername =
            if (firstName == null || firstName.isEmpty() || lastName == null || lastName.isEmpty()) {
                sessionUser.getCredentials().getUsername()
            } else {
                "$firstName $lastName"
            }
        val userHash = sessionUser.getUserHash()
        // Only null names fall back to the username here, so "Ann" with an empty last name formats
        // "Ann ".
        val userFullName = if (firstName != null && lastName != null) {
            LabelFormatter.format("$firstName $lastName")
        } else {
            LabelFormatter.format(sessionUser.getCredentials().getUsername())
        }
        val userFullNameAndPlatform =
            sessionUser.getPlatformShort()?.let { "$fullNameOrUsername ($it)" }
                ?: fullNameOrUsername
        val username = sessionUser.getCredentials().getUsername()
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
                SaveSessionUserResult.OK -> onLoggedIn.invoke()
                // Every other result is reported as an error.
                else -> viewModel.emitError(Exception("BOUH"))
            }
        }
    }
}
