/*
 * Runs getResult on the IO dispatcher while isLoading is true, then passes the result to
 * consumeResult.
 */
package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.doCall(
    getResult: suspend () -> Any,
    consumeResult: (Any) -> Unit
) {
    isLoading.value = true
    val result = try {
        withContext(Dispatchers.IO) { getResult() }
    } finally {
        isLoading.value = false
    }
    consumeResult(result)
}
