package v4

import androidx.lifecycle.ViewModel

/**
 * State of the single sign-on web view screen (SSOWebviewFragment), kept with that fragment.
 */
class SSOWebviewViewModel : ViewModel() {
    /** Set once the sign-in redirect was handled; pages loaded after it are only reported. */
    @JvmField
    var loginHandled = false

    /** Set once the token of the redirect opened the session. */
    var loggedIn = false

    /** Forgets the outcome of an earlier sign-in before a new one. */
    fun prepare() {
        loggedIn = false
    }

    /** Lets the next redirect be handled. */
    fun start() {
        loginHandled = false
    }
}
