/*
 * Runs the SUBMISSION_VALIDATED automatisms for a submission, then completes it in the caching
 * repository, passing the next submission id to both.
 */
package app.submission2

import app.torveria.continuations.AutomatismRunner
import app.concurrent.EvaluationHost
import app.structure.CachingSubmissionRepository

import com.elvotia.air.core.entities.AutomatismTriggerType

class SubmissionTrigger(
    private val service: CachingSubmissionRepository,
    private val triggerHandler: AutomatismRunner) {

    /**
     * timePoint is used only by the completion step, not by the trigger.
     */
    suspend fun onSubmissionValidated(timePoint: Long,
                                      submissionId: String,
                                      nextSubmissionId: String?,
                                      evaluationHost: EvaluationHost): Any? {
        // Torveria run before the submission is completed in the store; a null next id becomes
        // an empty list.
        triggerHandler.trigger(AutomatismTriggerType.SUBMISSION_VALIDATED, submissionId,evaluationHost, triggerIds = if(nextSubmissionId==null) listOf<String>() else listOf<String>(nextSubmissionId))
        // Returns whatever completeSubmission yields, and its last argument is always null from
        // this path.
        return service.completeSubmission(timePoint, submissionId, nextSubmissionId, null)
    }

}
