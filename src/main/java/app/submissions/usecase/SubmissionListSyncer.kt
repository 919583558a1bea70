package app.submissions.usecase

import app.auth2.SessionManager
import app.data.repository.StructureRepository
import repository.SubmissionRepository

// ─── SubmissionListSyncer ─────────────────────────────────────────────────────

/** Syncs the submission list for the structure ids from the repository. */
class SubmissionListSyncer(
    private val submissionRepository: SubmissionRepository,
    private val structureRepository: StructureRepository,
    private val sessionProvider: SessionManager
) {
    /**
     * The structure ids and the session user's id are read again on every call, so each sync uses
     * the current structures and user.
     */
    suspend fun syncSubmissionList(transactionId: String) =
        // The stored submission with this id, when its structure is one of the session user's
        // (this requires a session user).
        submissionRepository.fetchSubmissions(listOf(transactionId)).filter { submission ->
            sessionProvider.requireSessionUser()
            submission.structureId in structureRepository.getAllStructures(false).map { it.structureId }
        }
}
