/*
 * Converts a submission returned by the server back into a persistence entity, keeping the source
 * of the local submission it answers.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.api.models.DAASubmission
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.SubmissionSource

internal suspend fun postSubmissionPersist(
    submission: DAASubmission,
    source: DAASubmissionRemoteSource,
    completeSubmission: CompleteSubmission,
): CompleteSubmission {
    // If the local entry has no source, LOCAL is used instead.
    val persistedSubmission = source.submissionDataAdapter.serverToPersistence(
        submission,
        completeSubmission.submission.source ?: SubmissionSource.LOCAL
    )

    return persistedSubmission
}
