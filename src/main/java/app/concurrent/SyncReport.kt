package app.concurrent

/**
 * The errors met by one sync run, each with the step it came from. A failed step that does not
 * stop the sync leaves its error here; all entries are logged when the run ends.
 */
class SyncReport {
    val errors: MutableList<SyncError> = mutableListOf()

    val entries: List<SyncError>
        get() = errors

    data class SyncError(val tag: String, val throwable: Throwable)
}
