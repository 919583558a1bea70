package app.login

import com.elvotia.air.core.definitions.remote.DAAServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the servers for a username; a single server is selected, several are listed. */
internal class LoginWithUsernameCoroutine(
    private val viewModel: LoginViewModel,
    private val username: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.getDiscoveryServersUseCase().fetchServersByDomain(username)
        // Switches to the main thread because the outcome sets observable view-model values.
        withContext(Dispatchers.Main) {
            val exception = result.exceptionOrNull()
            if (exception == null) {
                val servers = result.getOrNull()!!
                // Unlike the company-code flow, no region is saved here; zero or several servers
                // are listed.
                if (servers.size == 1) {
                    viewModel.onSelectServer(servers.first<DAAServer>())
                } else if (servers.isEmpty()) {
                    // No server knows the e-mail: a login error (the screens stop loading and say so).
                    viewModel.lastError.setValue(serialization.ApiException.AuthException(404, serialization.AuthError.NO_USER_CONNECTED))
                } else {
                    viewModel.servers.setValue(servers)
                }
            } else {
                viewModel.lastError.setValue(exception)
            }
        }
    }
}
