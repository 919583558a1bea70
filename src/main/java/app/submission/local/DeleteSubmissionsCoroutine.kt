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
        source.dao.deleteByIds(ids)
        source.database.relationIndexDao.deleteParentRelation(ids)
        source.database.relationIndexDao.deleteChildRelation(ids)
    }
}
