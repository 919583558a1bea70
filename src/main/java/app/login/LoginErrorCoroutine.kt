/*
 * Sends a login error message to the activity's ViewModel as a Throwable.
 */
package app.login

import com.elvotia.air.login.LoginActivity

internal suspend fun LoginActivity.loginError(
    message: String
) {
    viewModel.emitError(Throwable(message))
}
