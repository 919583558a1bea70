package app.customapp

import app.auth2.ConnectedSessionManager
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.CustomAppRemoteSource
import com.elvotia.air.core.entities.CustomApp
import repository.CustomAppRepository
import serialization.ApiException

class CustomAppSynchronizer(
    private val repository: CustomAppRemoteSource,
    private val customAppRepository: CustomAppRepository,
    private val connectedSessionManager: ConnectedSessionManager
) {

    /**
     * Update custom app from server
     */
    suspend fun syncCustomApp(): Result<CustomApp?> {
        // A missing selected custom app is thrown, while fetch failures come back as Result.Error.
        val customAppId = connectedSessionManager.preferences.customAppId
            ?: throw IllegalStateException("A sessionUser should be connected with a selected custom app at this point")
        val result = repository.getCustomAppData(customAppId)
        if (result is app.concurrent.Result.Error) {
            val ex = result.exception
            if (ex is ApiException) ex.logError()
            return app.concurrent.Result.Error<CustomApp>(ex)
        }

        return try {
            val data = (result as app.concurrent.Result.Success<CustomApp>).data
            val customApp = customAppRepository.loadExisting(data)
            // The stored copy from loadExisting is returned only when it has data and its updatedAt
            // differs from the fetched one; otherwise the fetched app is saved and returned.
            if (customApp != null && !data.updatedAt.isSameInstant(customApp.updatedAt) && customApp.data != null)
                app.concurrent.Result.Success(customApp)
            else {
                app.concurrent.Result.Success(customAppRepository.save(data))
            }
        } catch (e: Exception) {
            app.concurrent.Result.Error(e)
        }
    }
}
