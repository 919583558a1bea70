/*
 * Builds a body from the stored id token, scope, display name, version and expiry, and sends it to
 * the remote source to update the Firebase key.
 */
package app.auth

import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.DAAFirebaseKeyBody
import com.elvotia.air.core.definitions.remote.SessionUserInfoRemoteSource
import serialization.SessionStore

class UpdateFirebaseKeyUseCase(
    private val remoteSource: SessionUserInfoRemoteSource,
    private val userInfo: SessionStore
) {

    suspend operator fun invoke(): Result<Unit>? {
        val idToken = userInfo.getIdToken()
        // Null marks a skipped call when no id token is stored, which callers can tell apart from
        // Result.Error.
        if (idToken == null) {
            return null
        }
        val body = DAAFirebaseKeyBody(
            idToken,
            userInfo.getScope(),
            userInfo.getDisplayName(),
            "A2-${userInfo.getVersionName()} (${userInfo.getExpiresAt()})"
        )
        // Exceptions become Result.Error; otherwise the remote call's own Result is returned
        // unchanged.
        return try {
            remoteSource.updateFirebaseKey(body)
        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }
}
