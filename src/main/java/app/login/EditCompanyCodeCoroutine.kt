package app.login

import com.elvotia.air.core.definitions.remote.DAAServer
import com.elvotia.air.core.entities.Region
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the servers of a company code; a single server is selected, several are listed. */
internal class EditCompanyCodeCoroutine(
    private val viewModel: LoginViewModel,
    private val companyCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.getDiscoveryServersUseCase().fetchServers(companyCode)
        // Applied on the main thread because the outcome sets observable values on the view model.
        withContext(Dispatchers.Main) {
            val exception = result.exceptionOrNull()
            if (exception == null) {
                // Safe to unwrap: a result with no exception always holds its value.
                val servers: List<DAAServer> = result.getOrNull()!!
                // Only exactly one server is saved and selected; zero or several are listed
                // instead.
                if (servers.size == 1) {
                    val onlyServer = servers.first<DAAServer>()
                    // The region pairs the typed company code with the server's API URL, saved
                    // before selection.
                    val region = Region(companyCode, onlyServer.apiUrl)
                    viewModel.getRegionStore().setRegion(region)
                    viewModel.onSelectServer(onlyServer)
                } else if (servers.isEmpty()) {
                    // No server has the code: a login error (the screens stop loading and say so).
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
