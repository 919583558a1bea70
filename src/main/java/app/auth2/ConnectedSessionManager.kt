/*
 * Connects a user from a SessionUserConnection, saves that user through the SessionUserService
 * repository, and keeps the in-memory session user in step with each stored row. Almost every
 * repository call hands back a SessionUser, which is passed to updateSessionUser, so observers of
 * the inherited LiveData see each change. A dbId of 0L marks a user that is not yet stored: token
 * and info updates then stay in memory only. The token from refreshToken is also held apart, so
 * registerVertical can save it once loginSession has given the user a dbId. connectUser must run
 * first, because most methods call requireSessionUser and throw without a user.
 */
package app.auth2

import androidx.annotation.WorkerThread
import app.concurrent.IdGenerator
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.SessionUserConnection
import com.elvotia.air.core.entities.SessionUserCredentials
import com.elvotia.air.core.entities.SessionUserInfo
import com.elvotia.air.core.entities.Token
import org.koin.core.component.get
import serialization.SessionStore

class ConnectedSessionManager(
    val preferences: AuthPreferences,
    private val idGenerator: IdGenerator
) : SessionManager(preferences) {

    /**
     * Latest token given to refreshToken. connectUser clears it, and registerVertical saves it
     * under the dbId that loginSession produces.
     */
    private var token: Token? = null

    /** Set when the demo account is signed in (the e-mail screen's demo button); kept as the SessionStore's demo flag. */
    var demoMode: Boolean
        get() = get<SessionStore>().isVerified
        set(value) = get<SessionStore>().setRemembered(value)

    /**
     * Update / Save session [SessionUser] and remember its id as the last user id
     * */
    suspend fun loginSession() {
        // If loadExisting gives back null, the current user is saved instead; either result
        // supplies the dbId used below.
        val sessionUser = getUserRepository().loadExisting(requireSessionUser())
            ?: getUserRepository().saveSessionUser(requireSessionUser())
        // The row returned by savePasscode replaces the session user, so the dbId read on the next
        // line is the stored one, not the in-memory value.
        updateSessionUser(getUserRepository().savePasscode(sessionUser.dbId, "noPasscode"))
        val sessionUserId = requireSessionUser().dbId
        // The preference is written only when the id changes.
        if (preferences.getLastUserId() != sessionUserId) {
            preferences.setLastUserId(sessionUserId)
        }
    }

    fun connectUser(connection: SessionUserConnection) {
        token = null // a token remembered for an earlier session is never saved under this one
        updateSessionUser(
            SessionUser(
                uuid = idGenerator.generateId(),
                credentials = connection.password?.let { SessionUserCredentials(connection.username, it) }
                    ?: SessionUserCredentials(connection.username),
                token = connection.token,
                platformUrl = connection.baseUrl,
                server = connection.server
            )
        )
        requireSessionUser()
    }

    @WorkerThread
    suspend fun checkVertical(userId: Long): Boolean {
        // A missing user, or one without hasVertical, leaves the current session unchanged. The
        // stored row is encrypted: the session gets its decrypted form.
        val user = getUserRepository().getSessionUser(userId)
        if (user?.hasVertical == true) {
            updateSessionUser(user)
            return true
        }
        return false
    }

    /**
     * Only customAppCount changes on the stored row. The returned row becomes the session user.
     */
    suspend fun registerCustomAppCount(customAppCount: Int) {
        updateSessionUser(
            getUserRepository().modifySessionUser(requireSessionUser().dbId) { user ->
                user.copy(
                    customAppCount = customAppCount
                )
            }
        )
    }

    suspend fun refreshToken(token: Token) {
        this.token = token
        sessionUser
            ?.takeIf {
                it.dbId != 0L
            }
            ?.also {
                getUserRepository().saveToken(it.dbId, token)
            }
        updateSessionUser(sessionUser?.copy(token = token))
    }

    @WorkerThread
    suspend fun updatePasscode(passcode: String): SessionUser? {
        // With no session user, this returns null and leaves the repository untouched.
        if (!isConnected()) return null
        val sessionUserId = requireSessionUser().dbId
        updateSessionUser(getUserRepository().savePasscode(sessionUserId, passcode))
        return sessionUser
    }

    @WorkerThread
    suspend fun updateUserInfo(user: SessionUserInfo): SessionUser {
        // A dbId of 0L updates only the in-memory copy, and the locale is not applied. A null
        // session user fails this test and reaches requireSessionUser in the else branch, which
        // throws.
        if (sessionUser?.dbId == 0L) {
            sessionUser?.let { sessionUser ->
                updateSessionUser(
                    sessionUser.copy(
                        firstName = user.firstName,
                        lastName = user.lastName,
                        credentials = requireSessionUser().credentials.copy(
                            username = user.username,
                        ),
                        elvotiaId = user.elvotiaId,
                        traces = user.traces,
                        syncSettings = user.syncSettings
                    )
                )
            }
        } else {
            user.locale?.let { locale -> get<AuthPreferences>().setLocale(locale) }
            val sessionUser = getUserRepository().updateSessionUserInfo(
                requireSessionUser().dbId,
                user
            )
            updateSessionUser(sessionUser)
        }
        // Returns the field that updateSessionUser just set in either branch.
        return sessionUser!!

    }

    suspend fun registerVertical(vmShort: String){
        updateSessionUser(sessionUser?.copy(vmShort = vmShort))
        if (!requireSessionUser().hasVertical) return
        loginSession()
        // loginSession has just given the user a stored dbId, so the remembered token is saved
        // under it.
        token?.let {
            getUserRepository().saveToken(requireSessionUser().dbId, it)
        }
    }

}
