package app.passcode

/** The entry being typed: the passcode, then (when creating it) the same passcode again. */
enum class PassCodeStep {
    FIRST_PASS,
    SECOND_PASS,
}
