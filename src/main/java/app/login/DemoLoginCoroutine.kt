package app.login

import app.auth.LoginUseCase
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.DAAServer
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get
import kotlin.coroutines.Continuation

/**
 * The demo button's login: signs the demo account in on its server (the Koin DemoUser), as the
 * password screen does for a user, then loads its projects.
 */
class DemoLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
    private val baseUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userName = username
        viewModel.selectedServer = DAAServer(baseUrl, baseUrl, mapOf("en" to baseUrl))
        viewModel.isLoading.postValue(true)
        when (val result = viewModel.get<LoginUseCase>().login(username, password, baseUrl)) {
            is Result.Error -> {
                viewModel.isLoading.postValue(false)
                viewModel.lastError.postValue(result.exception)
            }
            is Result.Success -> viewModel.fetchVerticals()
        }
    }
}
