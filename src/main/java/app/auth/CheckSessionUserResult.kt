package app.auth

/**
 * Outcome of checking a stored account before it is deleted.
 */
enum class CheckSessionUserResult {
    OK, SESSION_USER_CONNECTED, UNKNOWN_SESSION_USER
}
