package app.auth

import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.SessionUserInfoRemoteSource
import com.elvotia.air.core.entities.SessionUser
import repository.SessionUserService
import serialization.ApiException

class UpdateSessionUserInfoUseCase(
    private val remoteSource: SessionUserInfoRemoteSource,
    private val sessionRepository: ConnectedSessionManager,
    private val userInfoRepository: SessionUserService,
    private val authPreferences: AuthPreferences,
) {
    /**
     * Fetches the remote session user info, syncs the stored locale and updates the session user.
     *
     * @return Result<SessionUser> : the updated session user
     */
    suspend fun updateSessionUserInfo(): Result<SessionUser> {
        return remoteSource
            .sessionUserInfos()
            .onFailure {
                // Only ApiException failures are logged here; any other failure passes through
                // unlogged.
                when (it) {
                    is ApiException -> it.logError()
                }
            }.mapCatching {
                // A non-null locale differing from the stored one overwrites it; a null locale
                // leaves the stored one as it is.
                val isCurrentLocale = authPreferences.getLocale() == it.locale
                if (!isCurrentLocale) {
                    it.locale?.let { locale ->
                        authPreferences.setLocale(locale)
                    }
                }
                // Read again after the possible write, so the passcode flag reflects the stored
                // value.
                val isNewInstall = authPreferences.getLocale() != it.locale
                authPreferences.setPasscodeEnabled(isNewInstall)
                sessionRepository.updateUserInfo(it)
            }.onSuccess {
                // Runs only when the fetch and the update both succeeded.
                userInfoRepository.loadSessionUser(sessionRepository.requireSessionUser().dbId)
            }
    }
}
