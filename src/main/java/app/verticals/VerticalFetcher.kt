/*
 * Fetches the vertical from the remote source and, on success, saves it to the local repository.
 * Failures from either step come back as Result.Error rather than being thrown.
 */
package app.verticals

import app.concurrent.Result
import repository.VerticalRepository
import com.elvotia.air.core.definitions.remote.VerticalRemoteSource
import com.elvotia.air.core.entities.Vertical
import serialization.ApiException

class VerticalFetcher(
    private val remoteSource: VerticalRemoteSource,
    private val localCache: VerticalRepository
) {

    suspend fun fetchVertical(): Result<Vertical> {
        return when (val result = remoteSource.getVertical()) {
            is Result.Success -> try {
                val savedVertical = localCache.save(result.data)

                // The caller gets the value returned by save, not the raw remote payload.
                Result.Success(savedVertical)
            } catch (e: Exception) {
                Result.Error(e)
            }
            is Result.Error -> {
                val error = result.exception
                // Only ApiException errors are logged here, and the original exception is still
                // returned.
                if (error is ApiException) {
                    error.logError()
                }

                Result.Error(result.exception)
            }
        }
    }
}
