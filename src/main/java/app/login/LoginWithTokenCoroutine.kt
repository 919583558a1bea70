package app.login

import app.auth.SessionUserRepositoryHolder
import com.elvotia.air.core.entities.SessionUserConnection
import com.elvotia.air.core.entities.Token
import org.koin.core.component.get

internal suspend fun LoginViewModel.loginWithToken(
    asAuthenticationToken: Token,
) {
    get<SessionUserRepositoryHolder>().service.connectUser(
        SessionUserConnection(
            getSelectedServer().apiUrl,
            asAuthenticationToken,
            userName!!,
            server = getSelectedServer()
        )
    )
    // The session manager gets the token only after connectUser returns.
    getSessionManager().refreshToken(asAuthenticationToken)
    fetchVerticals()
}
