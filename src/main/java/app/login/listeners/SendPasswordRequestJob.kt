/*
 * Asks the fragment's view model to reset the password for an e-mail and shows the result as a
 * snackbar. SendPasswordRequestJob wraps this call as a suspend function that takes a
 * CoroutineScope.
 */
package app.login.listeners

import app.ui.MessageType
import app.ui.showSnackbarWithDefaults
import com.elvotia.air.login.R
import com.elvotia.air.login.password.PasswordFragment

/**
 * Once the fragment has no activity, no snackbar appears. The success message includes the e-mail.
 */
internal suspend fun PasswordFragment.sendPasswordRequest(email: String) {
    val result = viewModel.resetPassword(email)

    if (result.isSuccess) {
        activity?.let { activity ->
            showSnackbarWithDefaults(
                activity,
                requireContext().getString(R.string.fragment_login_snack_pwd, email),
                MessageType.SUCCESS
            )
        }
    } else {
        activity?.let { activity ->
            showSnackbarWithDefaults(
                activity,
                requireContext().getString(R.string.fragment_login_snack_pwd_error),
                MessageType.ERROR
            )
        }
    }
}

/** The job the forgot-password dialog launches with the typed e-mail. */
class SendPasswordRequestJob(
    private val fragment: PasswordFragment,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope and the completion argument are ignored; the job only calls sendPasswordRequest.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.sendPasswordRequest(email)
}
