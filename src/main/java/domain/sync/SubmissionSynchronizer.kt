/*
 * Hands submissions to the repository for synchronization and then queues an upload through the
 * background manager. synchronizeSubmissions does this in bulk for one structure.
 * onSubmissionValidated handles a single just-validated submission after triggering its
 * automatisms.
 */
package domain.sync

import app.torveria.continuations.AutomatismRunner
import app.background.BackgroundManager
import app.concurrent.EvaluationHost
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.SubmissionStatus

class SubmissionSynchronizer(private val repository: CachingSubmissionRepository, private val callback: BackgroundManager,
                                                 private val useCase: AutomatismRunner,
) {

    suspend fun synchronizeSubmissions(structureId: String, submissionIds: List<String>) {

        repository.delegate.fetchSubmissions(submissionIds).also {
            it.forEach { submission ->
                if (submission.status != SubmissionStatus.SYNCHRONIZED) {
                    repository.delegate.synchronizeSubmission(submission.submissionId, structureId)
                }
            }
        }
        // The upload is queued with null instead of an id, even when no submission needed
        // synchronizing.
        callback.enqueueUpload(null)
    }

    suspend fun onSubmissionValidated(submissionId: String, structureId: String?,
                                      evaluationHost: EvaluationHost
    ) {
        // Torveria run before the submission is synchronized.
        useCase.trigger(AutomatismTriggerType.SUBMISSION_VALIDATED, submissionId, evaluationHost)

        val synchronizeSubmission = repository.delegate.synchronizeSubmission(submissionId, structureId)
        // The id is taken from the submission returned by synchronizeSubmission.
        callback.enqueueUpload(synchronizeSubmission.submissionId)
    }

}
