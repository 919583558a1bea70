/*
 * Updates the session passcode and returns whatever the session manager's update call returns.
 */
package app.login

internal class PutPasscodeCoroutine(
    private val viewModel: LoginViewModel,
    private val passcode: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.getSessionManager().updatePasscode(passcode)
}
