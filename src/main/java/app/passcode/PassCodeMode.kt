package app.passcode

/** Whether the passcode screen creates the user's first passcode or checks the stored one. */
enum class PassCodeMode {
    PASSCODE_CREATION,
    PASSCODE_VERIFICATION,
}
