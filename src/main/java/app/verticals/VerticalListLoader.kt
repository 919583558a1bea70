/*
 * Loads the vertical list remotely and stores only its size on the current session user.
 */
package app.verticals

import app.auth2.ConnectedSessionManager
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.VerticalRemoteSource

class VerticalListLoader(
    private val remoteSource: VerticalRemoteSource,
    private val repository: ConnectedSessionManager
) {

    suspend fun loadVerticals(): Result<Unit> {
        return remoteSource.getVerticals()
            .mapCatching { verticals ->
                val newSessionUser = repository.sessionUser
                    ?.copy(verticalCount = verticals.size)

                // When there is no session user, null is still passed to updateSessionUser.
                repository.updateSessionUser(newSessionUser)
            }
    }
}
