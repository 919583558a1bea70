package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.doCall(
    getResult: suspend () -> Any,
    consumeResult: (Any) -> Unit
) {
    isLoading.value = true
    // getResult runs on IO; the flag reset and the result consumer run back on the caller's
    // context.
    withContext(Dispatchers.IO) { getResult() }.also {
        isLoading.value = false
        consumeResult(it)
    }
}
