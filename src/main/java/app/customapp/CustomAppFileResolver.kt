package app.customapp

import android.net.Uri
import app.auth2.ConnectedSessionManager
import app.auth2.FileStorage
import app.concurrent.Result
import serialization.ApiException
import com.elvotia.air.core.definitions.remote.CustomAppRemoteSource

class CustomAppFileResolver(
    private val remoteSource: CustomAppRemoteSource,
    private val repository: ConnectedSessionManager,
    private val uriBuilder: FileStorage
) {
    suspend fun fetchCustomAppUri(customAppId: String): Result<Uri> {
        // Throws IllegalStateException rather than returning Result.Error, so callers must only
        // call this with a signed-in user.
        val elvotiaId = repository.sessionUser?.elvotiaId ?: error("A sessionUser should be connected before calling this method")
        return loadCustomAppFile(elvotiaId, customAppId)
    }

    suspend fun loadCustomAppFile(elvotiaId: Long, filename: String): Result<Uri> {
        // A file already present locally is returned as is, with no network request and no check
        // that it is current.
        val existingSource = uriBuilder.getProviderUri(filename)
        if (existingSource != null) return Result.Success(existingSource)

        return when (val response = remoteSource.getCustomAppFile(elvotiaId, filename)) {
            is Result.Success -> {
                // Save failures are returned as Result.Error instead of thrown.
                try {
                    val result = uriBuilder.saveStream(
                        response.data.inputStream(),
                        filename
                    )
                    Result.Success(result)
                } catch (e: Exception) {
                    Result.Error(e)
                }
            }
            is Result.Error -> {
                // Only ApiException failures are logged here; every error is still passed on.
                if(response.exception is ApiException) {
                    response.exception.logError()
                }
                Result.Error(response.exception)
            }
        }
    }
}
