/*
 * Asks the session manager to refresh the given token, ignoring the result; exceptions thrown
 * propagate to the caller.
 */
package app.login

import com.elvotia.air.core.entities.Token
import kotlinx.coroutines.CoroutineScope

internal class RefreshTokenCoroutine(private val viewModel: LoginViewModel, private val token: Token) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getSessionManager().refreshToken(token)
    }
}
