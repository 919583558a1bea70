/*
 * Runs configRepository on the IO dispatcher, then reports a Boolean to the callback, logging the
 * exception and passing false on error.
 */
package app.home

import app.concurrent.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun refreshToken(viewModel: WebviewViewModel, callback: (Boolean) -> Unit) {
        val result = withContext(Dispatchers.IO) {
            viewModel.configRepository()
        }
        // Incremented on the calling context before the callback runs, whether the call succeeded
        // or failed.
        viewModel.selectedIndex++
        when (result) {
            is Result.Success -> {
                callback.invoke(result.data)
            }
            is Result.Error -> {
                Timber.e(result.exception)
                callback.invoke(false)
            }
        }
    }
