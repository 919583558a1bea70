/*
 * Keeps the current SessionUser in memory and mirrors each change to a LiveData through
 * updateSessionUser. restoreSession rebuilds the session from the last user id in AuthPreferences.
 * The repository comes from Koin on each call to getUserRepository.
 */
package app.auth2

import androidx.lifecycle.MutableLiveData
import com.elvotia.air.core.entities.SessionUser
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import repository.SessionUserService
import timber.log.Timber

open class SessionManager(private val preferences: AuthPreferences) : KoinComponent {

    /**
     * Only updateSessionUser writes this field and the LiveData together.
     */
    var sessionUser: SessionUser? = null
        protected set
    val sessionUserLiveData = MutableLiveData<SessionUser?>()

    /** The session's preferences (the selected custom app's id is their customAppId, stored as CUSTOM_APP_ID). */
    val store: AuthPreferences get() = preferences

    /**
     * Falls back to DEFAULT_URL while no user is connected.
     */
    fun getPlatformUrlOrDefault(): String = sessionUser?.platformUrl ?: DEFAULT_URL

    fun requireSessionUser(): SessionUser {
        return sessionUser
            ?: throw IllegalStateException("Should be connected before accessing sessionUser info")
    }

    fun getUserRepository(): SessionUserService = get()

    /**
     * Throws IllegalStateException when no user is connected.
     */
    val vmShort: String? get() = requireSessionUser().vmShort

    /**
     * @return `true` if there is a [SessionUser] ; `false` otherwise
     * */
    fun isConnected() = sessionUser != null

    suspend fun restoreSession() {
        // With no stored last user id, null is passed on and any current session is cleared.
        val sessionUser = preferences.getLastUserId()
            ?.let { userId ->
                getUserRepository().getSessionUser(userId).also {
                    Timber.d(it.toString())
                }
            }
        updateSessionUser(sessionUser)
    }

    fun updateSessionUser(sessionUser: SessionUser?) {
        this.sessionUser = sessionUser
        // postValue hands the value to the main thread later, so the field changes first. If
        // several posts happen before delivery, observers get only the last one.
        sessionUserLiveData.postValue(sessionUser)
    }

    companion object {
        const val DEFAULT_URL = "http://dummy.url"
    }
}
