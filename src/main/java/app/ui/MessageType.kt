package app.ui

/** The kind of a message shown to the user; it picks the snackbar's style. */
enum class MessageType {
    SUCCESS,
    INFO,
    WARNING,
    ERROR,
}
