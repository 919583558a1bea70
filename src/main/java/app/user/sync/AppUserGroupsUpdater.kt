/*
 * Refreshes the stored app users from the remote source and records whether the session user's
 * groups changed. A remote error is logged if it is an ApiException and returned as an error. On
 * success, local and server groups are compared, then all users are replaced, and any exception on
 * this path becomes Result.Error.
 */
package app.user.sync

import app.auth2.AuthPreferences
import app.auth2.SessionManager
import app.concurrent.Result
import app.data.repository.AppUserRepository
import com.elvotia.air.core.definitions.remote.AppUserRemoteSource
import com.elvotia.air.core.entities.AppUser
import serialization.ApiException
import timber.log.Timber

class AppUserGroupsUpdater constructor(
    private val appUserRemoteSource: AppUserRemoteSource,
    private val userRepository: AppUserRepository,
    private val changeNotifier: AuthPreferences,
    private val sessionManager: SessionManager
) {
    suspend fun updateGroups(): Result<List<AppUser>> {
        return when (val result = appUserRemoteSource.getAppUsers()) {
            is Result.Error -> {
                (result.exception as? ApiException)?.logError()
                Result.Error(result.exception)
            }
            is Result.Success -> {
                try {
                    val users = result.data
                    val userId = sessionManager.requireSessionUser().elvotiaId

                    // Groups are compared as sets, so order and duplicates don't count: [a, b]
                    // against [b, a] passes false to setRememberMe, while [a] against [a, c]
                    // passes true. A null id or a missing local user counts as no groups.
                    val localGroups = userId?.let { userRepository.getUserById(it)?.groups }.orEmpty()
                    val serverGroups = users.find { it.appUserId == userId }?.groups.orEmpty()
                    changeNotifier.setRememberMe(localGroups.toSet() != serverGroups.toSet())

                    // This runs after the comparison, so the comparison sees the groups stored
                    // before this update.
                    userRepository.replaceUsers(users, userId)
                    Result.Success(users)
                } catch (cause: Exception) {
                    Result.Error(cause)
                }
            }
        }.onSuccess {
            Timber.d("Successfully update groups for remote users")
        }
    }
}
