package app.sync

/**
 * The stages a sync reports to its progress listener, in the order it goes through them.
 */
enum class SyncStage {
    CUSTOM_APP,
    STRUCTURES,
    USERS,
    LIST,
    SUBMISSIONS_UPLOAD,
    SUBMISSIONS_ASSIGNED,
    SUBMISSIONS_BROADCAST,
    SUBMISSIONS_TASK,
    MAP_LAYER,
    RESOURCES,
    DONE,
    FAILED;

    /** True from the first stage until the sync is done or failed. */
    fun isInProgress(): Boolean = this != DONE && this != FAILED

    fun isOngoing(): Boolean = isInProgress()
}
