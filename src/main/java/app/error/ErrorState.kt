package app.error

/**
 * What the editor publishes when it cannot open: the error content shown by EditorErrorFragment.
 */
data class ErrorState(val content: ErrorContent)
