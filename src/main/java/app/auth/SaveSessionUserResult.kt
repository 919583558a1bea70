package app.auth

/**
 * Outcome of reopening a stored account as the session.
 */
enum class SaveSessionUserResult {
    OK, SESSION_USER_NOT_PERSISTED
}
