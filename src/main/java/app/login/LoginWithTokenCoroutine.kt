/*
 * Connects to the selected server with the given token, refreshes the session with that token,
 * then fetches verticals.
 */
package app.login

import com.elvotia.air.core.entities.SessionUserConnection
import com.elvotia.air.core.entities.Token

internal suspend fun LoginViewModel.loginWithToken(
    asAuthenticationToken: Token,
) {
    getSessionManager().connectUser(
        SessionUserConnection(
            selectedServer.apiUrl,
            asAuthenticationToken,
            userName!!,
            server = selectedServer
        )
    )
    getSessionManager().refreshToken(asAuthenticationToken)
    fetchVerticals()
}
