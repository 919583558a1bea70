/*
 * Unsubscribes a submission remotely and keeps the RecentSearches cache in step. On success the
 * returned entry is removed from the cache. On failure the id is stored for another attempt, for
 * example by DeleteAllFileUuidsUseCase, unless the status is 404.
 */
package app.submissions.usecase2

import app.auth2.RecentSearches
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import serialization.ApiException

class DeleteSubmissionRemoteUseCase(
    private val cache: RecentSearches,
    private val remoteSource: SubmissionRemoteSource,
) {

    suspend fun unsubscribe(submissionId: String) {
        when (val fileDataInfo =
            remoteSource.unsubscribeSubmission(submissionId)) {
            is Result.Success -> {
                // Removes the value carried by the success result, which is not necessarily
                // submissionId itself.
                cache.removeSearch(fileDataInfo.data)
            }
            is Result.Error -> {
                when (val exception = fileDataInfo.exception) {
                    is ApiException.StatusCodeException -> {
                        if (exception.statusCode == 404) {
                            // On a 404 the id is not kept for another attempt
                            return
                        } else {
                            cache.addSearch(submissionId)
                        }
                    }
                    else -> {
                        // Errors that are not status-code errors also keep the id.
                        cache.addSearch(submissionId)
                    }
                }
            }
        }
    }
}
