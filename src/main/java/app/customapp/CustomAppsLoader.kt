/*
 * Fetches the custom app list remotely and, only on success, records the number of apps in the
 * session; the Result is returned unchanged.
 */
package app.customapp

import app.auth2.ConnectedSessionManager
import com.elvotia.air.core.definitions.remote.CustomAppRemoteSource

class CustomAppsLoader(
        private val remoteSource: CustomAppRemoteSource,
        private val repository: ConnectedSessionManager
) {
    suspend fun loadCustomApps() = remoteSource.getCustomApps()
            .onSuccess {
                repository.registerCustomAppCount(it.size)
            }
}
