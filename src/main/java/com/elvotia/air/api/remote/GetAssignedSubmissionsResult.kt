/*
 * Converts a page of assigned submissions into persistence entities, saves them, and returns them
 * with the next page number for further paging.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.api.models.DAASubmissionArray
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.SubmissionSource

internal suspend fun getAssignedSubmissionsResult(
    array: DAASubmissionArray,
    source: DAASubmissionRemoteSource,
    saveSubmissions: suspend (List<CompleteSubmission>, Int) -> Unit
): Pair<List<CompleteSubmission>, Int?> {
    val completeSubmission = array.submissions.map {
        source.submissionDataAdapter.serverToPersistence(it, SubmissionSource.ASSIGNATION)
    }
    // The save callback is awaited before returning, so if it throws, the page is not returned.
    saveSubmissions(completeSubmission, array.totalCount)
    return Pair(completeSubmission, array.nextPage)
}
