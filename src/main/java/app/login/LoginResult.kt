package app.login

/**
 * Outcome of deleting a stored account; OK_LAST_USER when no account with a passcode is left.
 */
enum class LoginResult {
    OK,
    OK_LAST_USER,
    FAILED
}
