package app.error

/**
 * What the editor publishes when it cannot open: the error EditorErrorFragment shows (its code and
 * formatted message).
 */
data class ErrorState(val error: ErrorContent)
