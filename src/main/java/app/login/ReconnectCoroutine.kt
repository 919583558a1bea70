/*
 * Loads the custom apps, using an empty list when the load fails, and passes them to
 * selectFromCustomApps with true.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

internal class ReconnectCoroutine(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val customApps = viewModel.getCustomAppsLoader().loadCustomApps().getOrNull().orEmpty()
        viewModel.selectFromCustomApps(customApps, true)
    }
}
