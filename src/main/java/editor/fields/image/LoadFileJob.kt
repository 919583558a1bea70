/*
 * Resolves a resource path to a Uri on the IO dispatcher and calls callback only when that
 * succeeds; on failure the callback is skipped.
 */
package editor.fields.image

import android.util.Log
import app.concurrent.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import serialization.ApiException

suspend fun ImageViewModel.loadFile(path: String, callback: (android.net.Uri) -> Unit) {
    when (val result = withContext(Dispatchers.IO) { repository.getResourceUri(path) }) {
        is Result.Success -> {
            // An exception thrown by the callback is caught and logged here; it never reaches the caller.
            try {
                // Runs on the caller's coroutine context, not IO, because withContext has already
                // returned.
                callback(result.data)
                Result.Success(Unit)
            } catch (ex: Exception) {
                Log.e("ImageViewModel", "Callback failed for resolved resource uri", ex)
                Result.Error(ex)
            }
        }
        is Result.Error -> {
            val ex = result.exception
            // Only ApiException failures are logged; any other error passes without a log entry.
            if (ex is ApiException) ex.logError()
            Result.Error(ex)
        }
    }
}
