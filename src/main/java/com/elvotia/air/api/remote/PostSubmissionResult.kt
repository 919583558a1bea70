/*
 * Sends a submission to the server and logs the event first, creating or updating it depending on
 * whether the local entry already has a submission number.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.api.models.DAASubmission
import com.elvotia.air.core.entities.CompleteSubmission
import retrofit2.Response

internal suspend fun postSubmissionResult(
    completeSubmission: CompleteSubmission,
    source: DAASubmissionRemoteSource,
    daaSubmission: DAASubmission
): Response<DAASubmission> {
    // A null submissionNumber is logged as a new submission and posted, while any other value
    // leads to a put under the submission's submissionId.
    return if (completeSubmission.submission.submissionNumber == null) {
        source.eventLogger.log("NEW_SUBMISSION", daaSubmission.toString(), null)

        source.serviceProvider.mainServices.postSubmission(
            source.vmShort,
            daaSubmission
        )
    } else {

        source.eventLogger.log("UPDATE_SUBMISSION", daaSubmission.toString(), null)

        source.serviceProvider.mainServices.putSubmission(
            source.vmShort,
            daaSubmission.submissionId,
            daaSubmission
        )
    }
}
