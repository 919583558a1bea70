/*
 * Decides whether a push payload applies to the current session. It checks in order: a user is
 * connected, no sync is ongoing, then the optional email, vm_short and base_url keys. Any key that
 * is present must match, and any missing key is skipped.
 */
package app.background

import sync.SyncProgress
import timber.log.Timber
import java.net.URI
import java.util.Locale

/**
 * Verify that we should act on the push notification according to the current state.
 */
internal suspend fun ElvotiaNotificationManager.isMessageForConnectedUser(eventData: Map<String, String>): Boolean {
    sessionUserStateUseCase.getSessionUserState()

    if (!sessionManager.isConnected()) {
        Timber.d("No user is logged in")

        return false
    }

    if (SyncProgress.progressLiveData.value?.isOngoing() == true) {
        Timber.d("No update from Firebase when sync is ongoing")

        return false
    }

    eventData["user_email"]?.run {
        if (this.lowercase(Locale.ROOT) != appUserRepository.getCurrentUser()?.email?.lowercase(Locale.ROOT)) {
            Timber.d("Not the same user email: %s != %s", this, appUserRepository.getCurrentUser()?.email)

            return false
        }
    }

    eventData["vm_short"]?.run {
        if (this.lowercase(Locale.ROOT) != sessionManager.requireSessionUser().vmShort?.lowercase(Locale.ROOT)) {
            Timber.d("Not the same vertical: %s != %s", this, sessionManager.requireSessionUser().vmShort)

            return false
        }
    }

    eventData["base_url"]?.run {
        val hasSameBaseUrl = try {
            URI.create(this).host == URI.create(sessionManager.getPlatformUrlOrDefault()).host
        } catch (exception: Exception) {
            Timber.e(exception)

            false
        }

        if (!hasSameBaseUrl) {
            Timber.d("Not the same base URL: %s != %s", this, sessionManager.getPlatformUrlOrDefault())

            return false
        }
    }

    return true
}
