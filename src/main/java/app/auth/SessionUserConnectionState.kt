package app.auth

/**
 * How far the last session user got through the login.
 */
enum class SessionUserConnectionState {
    NO_USER_CONNECTED, USER_INCOMPLETE, USER_COMPLETE
}
