/*
 * Stores the chosen vertical, then refreshes the session user info, sets the current session user
 * on the log sink and reloads the session users, in that order.
 */
package app.login

import app.auth.UpdateSessionUserInfoUseCase
import com.elvotia.air.core.entities.Vertical
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.koin.core.component.get
import tracing.LogSink
import app.verticals.VerticalSelector

internal class SelectedVerticalCoroutine(private val viewModel: LoginViewModel, private val vertical: Vertical) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The vertical must be stored before the session user info is refreshed.
        runBlocking {
            // runBlocking holds this thread until the selection finishes, so none of the later
            // steps can start first.
            viewModel.get<VerticalSelector>().selectVertical(vertical)
        }
        viewModel.get<UpdateSessionUserInfoUseCase>().updateSessionUserInfo()
        viewModel.get<LogSink>().setUser(viewModel.getSessionManager().requireSessionUser())
        viewModel.fetchSessionUsers()
    }
}
