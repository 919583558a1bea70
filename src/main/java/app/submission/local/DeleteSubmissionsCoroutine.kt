package app.submission.local

/**
 * Handles deleting a list of submissions from the local database.
 *
 */
class DeleteSubmissionsCoroutine(
    private val source: RoomSubmissionSource,
    private val ids: List<String>,
) {
    /**
     * Deletes the rows, then every relation index where these ids are parent or child, so no index
     * points at a deleted submission.
     */
    suspend operator fun invoke() {
        source.database.getSubmissionDao().deleteByIds(ids)
        source.database.getRelationIndexDao().deleteParentRelation(ids)
        source.database.getRelationIndexDao().deleteChildRelation(ids)
    }
}
