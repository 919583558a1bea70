/*
 * Runs a remote submission search for the current vertical and returns the mapped submissions
 * together with the server's total count. The request body comes from SearchFormatter, built from
 * the request and a view stored locally. Each returned submission goes through the adapter. Any
 * failure, including an unset vertical, comes back as an error paired with a count of zero.
 */
package com.elvotia.air.api.remote

import app.auth2.SessionManager
import app.concurrent.Result
import app.data.repository.SubmissionsViewRepository
import com.elvotia.air.api.common.toResult
import com.elvotia.air.api.models.adapters.SubmissionDataAdapter
import com.elvotia.air.api.retrofit.RetrofitMainServices
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.SearchRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.SearchRequest
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.core.entities.SubmissionStatus
import serialization.ApiException

class DAASearchRemoteSource(
    private val serviceProvider: RetrofitMainServicesProvider,
    private val authDataSource: SessionManager,
    val submissionDataAdapter: SubmissionDataAdapter,
    private val submissionsViewLocalSource: SubmissionsViewRepository,
) : SearchRemoteSource {

    private val service: RetrofitMainServices by lazy {
        serviceProvider.mainServices
    }

    /**
     * Read from the session on every access. Because search only touches it inside its try block,
     * a missing vertical ends as Result.Error rather than escaping.
     */
    private val vmShort: String
        get() = authDataSource.vmShort
            ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")

    private val formatter = SearchFormatter()

    override suspend fun search(request: SearchRequest, viewId: String): Pair<Result<List<CompleteSubmission>>, Int> {
        val fixedView = viewId?.let { submissionsViewLocalSource.getViewById(it) }
        return try {
            service.postResearch(
                vmShort, formatter.format(request, fixedView), request.structureId, request.page
            ).let { response ->
                val result = response.toResult { array ->
                    array.submissions.map { value ->
                        submissionDataAdapter.serverToPersistence(value, SubmissionSource.RESEARCH).let {
                            // Every result is forced to REMOTE status, whatever status the adapter
                            // set.
                            it.copy(submission = it.submission.copy(status = SubmissionStatus.REMOTE))
                        }
                    }
                }
                // This return leaves search directly. A null body gives a total count of 0.
                return result to (response.body()?.totalCount ?: 0)
            }
        } catch (e: Exception) {
            Result.Error<List<CompleteSubmission>>(e) to 0
        }
    }
}
