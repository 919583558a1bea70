/*
 * Resolves a custom app file to a local Uri, reusing a copy that the file storage already provides
 * and otherwise downloading it from the remote source and saving the stream. fetchCustomAppUri
 * reads the app id from the session preferences and delegates to loadCustomAppFile. Download and
 * save failures come back as Result.Error rather than as thrown exceptions.
 */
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
    /**
     * The customAppId argument is passed on as the file name, and the app id comes from the
     * preferences.
     */
    suspend fun fetchCustomAppUri(customAppId: String): Result<Uri> {
        // The file belongs to the selected custom app (the session's preferences keep its server
        // id). Throws IllegalStateException rather than returning Result.Error when none is selected.
        val appId = repository.preferences.customAppId ?: error("A custom app should be selected before calling this method")
        return loadCustomAppFile(appId, customAppId)
    }

    suspend fun loadCustomAppFile(elvotiaId: Long, filename: String): Result<Uri> {
        // A non-null provider Uri skips the network call, so a file that is already stored is not
        // downloaded again on this path.
        val existingSource = uriBuilder.getProviderUri(filename)
        if (existingSource != null) return Result.Success(existingSource)

        return when (val response = remoteSource.getCustomAppFile(elvotiaId, filename)) {
            is Result.Success -> {
                // Failures while reading the body or writing the file are caught and wrapped, so
                // callers receive Result.Error instead of an exception.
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
                // Only an ApiException is logged here; any other exception is returned without
                // logging, and the same exception object is passed on.
                if(response.exception is ApiException) {
                    response.exception.logError()
                }
                Result.Error(response.exception)
            }
        }
    }
}
