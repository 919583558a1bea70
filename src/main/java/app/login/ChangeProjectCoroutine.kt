/*
 * Switches the session to a stored user by id, throwing if it is unknown. It connects with that
 * user's URL, a copy of its token and its credentials, then fetches verticals.
 */
package app.login

import com.elvotia.air.core.entities.SessionUserConnection

internal suspend fun LoginViewModel.changeProject(
    userInfoId: Long
) {
    sessionUser = getSessionUserService().getSessionUser(userInfoId)
        ?: error("Unknown user id $userInfoId")
    val user = sessionUser!!
    getSessionManager().connectUser(
        SessionUserConnection(
            user.platformUrl,
            user.token.copy(),
            user.credentials.username,
            user.credentials.password
        )
    )
    fetchVerticals()
}
