/*
 * Fetches, downloads and uploads submissions through the main remote services, passing the
 * session's vertical short code to the calls made here. Paged fetches go through
 * executePaginatedGetService, which calls the request lambda with page numbers and hands each
 * returned array, with saveSubmissions, to a result helper. Single calls go through
 * executeService, which pairs a network call with a mapping step and returns a Result.
 * SubmissionDataAdapter turns server submissions into CompleteSubmission, and the reverse when
 * posting. File uploads first build a request body and a size string from a local file Uri.
 */
package com.elvotia.air.api.remote

import android.net.Uri
import android.webkit.MimeTypeMap
import app.auth2.SessionManager
import com.elvotia.air.api.common.executePaginatedGetService
import com.elvotia.air.api.common.executeService
import com.elvotia.air.api.common.toResult
import com.elvotia.air.api.models.adapters.SubmissionDataAdapter
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.DAASubmissionIdArray
import com.elvotia.air.core.entities.SubmissionResponse
import androidx.core.net.toFile
import app.concurrent.Result
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.moment.ZonedMoment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSource

import serialization.ApiException
import serialization.LogSink

class DAASubmissionRemoteSource internal constructor(
    internal val serviceProvider: RetrofitMainServicesProvider,
    private val authDataSource: SessionManager,
    internal val submissionDataAdapter: SubmissionDataAdapter,
    internal val eventLogger: LogSink,
) : SubmissionRemoteSource {

    /**
     * Resolved on first use. Some methods below call serviceProvider.mainServices directly instead
     * of this property.
     */
    private val service by lazy { serviceProvider.mainServices }

    // Maximum number of submission ids sent in a single getSubmissionsByIds request
    private val submissionByIdsLimit = 100

    //region private members
    internal val vmShort: String
        get() = this.authDataSource.vmShort
            ?: throw ApiException.StatusCodeException(-1, "Vertical not defined")

    /**
     * Returns the body that streams the file and its size as a decimal string. toFile only accepts
     * a file-scheme Uri and throws for any other scheme.
     */
    private suspend fun prepareRequestBody(uri: Uri): Pair<RequestBody, String> {
        val uriFile = uri.toFile()

        // The MIME type comes from the path's extension, so "/data/photo.jpg" gives "jpg" and then
        // "image/jpeg". A missing extension or an unknown type falls back to
        // application/octet-stream.
        val mineType = uriFile.absolutePath
            .let { file -> MimeTypeMap.getFileExtensionFromUrl(file) }
            ?.let { extension -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) }
            ?: "application/octet-stream"

        // The charset parameter is appended to every type, binary types included.
        val mediaType = "$mineType; charset=utf-8".toMediaType()

        val fileInputStream = withContext(Dispatchers.IO) { FileInputStream(uriFile) }
        // The stream is opened only to read available() and is closed by use. The request body
        // opens the file again when it is written.
        val bytesAvailable = withContext(Dispatchers.IO) { fileInputStream.use { it.available() } }
        return Pair(uriFile.asRequestBody(mediaType), bytesAvailable.toString())
    }
    //endregion

    override suspend fun getAssignedSubmissions(
        lastUpdate: ZonedMoment,
        saveSubmissions: suspend (List<CompleteSubmission>, Int) -> Unit,
        errorCallback: (error: Result.Error<*>) -> Unit,
    ) {

        // Every page request carries the same lastUpdate, in epoch seconds, so each page is
        // filtered by the same cutoff.
        val result = executePaginatedGetService(
            { pageNumber ->
                this.service.getAssignedSubmissions(
                    vmShort,
                    pageNumber,
                    lastUpdate.epochSeconds(),
                ).await()
            },
            { submissionArray -> getAssignedSubmissionsResult(submissionArray, this, saveSubmissions) },
        )
        // Failures reach the caller only through errorCallback. On success nothing is returned,
        // because the pages were already handed to saveSubmissions.
        if (result is Result.Error<*>) {
            errorCallback(result)
        }
    }

    override suspend fun getBroadcastSubmissions(
        lastUpdate: ZonedMoment,
        saveSubmissions: suspend (List<CompleteSubmission>, Int) -> Unit,
        errorCallback: (error: Result.Error<*>) -> Unit,
    ) {

        // Same paging flow as getAssignedSubmissions, but against the broadcast endpoint.
        val result = executePaginatedGetService(
            { pageNumber ->
                this.service.getBroadcastSubmissions(
                    vmShort,
                    pageNumber,
                    lastUpdate.epochSeconds(),
                ).await()
            },
            { submissionArray -> getBroadcastSubmissionsResult(submissionArray, this, saveSubmissions) },
        )
        if (result is Result.Error<*>) {
            errorCallback(result)
        }
    }

    override suspend fun getSubmission(
        submissionId: String,
    ): Result<CompleteSubmission> =
        executeService(
            {
                this.serviceProvider.mainServices.getSubmission(
                    vmShort,
                    submissionId,
                ).await()
            },
            {
                // The server model becomes a CompleteSubmission before it is wrapped in the
                // Result.
                this.submissionDataAdapter.serverToPersistence(it)
            })

    override suspend fun getSubmissionFile(submissionUuid: String, fileUuid: String): Result<BufferedSource> =
        executeService(
            {
                // The mapping step returns the body's streaming source without reading it, so the
                // content is read from the open response after this call returns.
                this.serviceProvider.mainServices.getSubmissionFieldFile(
                    vmShort,
                    submissionUuid,
                    fileUuid,
                ).await()
            },
            { responseBody -> responseBody.source() }
        )

    override suspend fun getSubmissionsByIds(
        submissionIdArray: DAASubmissionIdArray,
    ): SubmissionResponse {
        val errors = mutableListOf<Throwable>()

        // Ids are sent in chunks of at most 100, one request after another. For example, 250 ids
        // give three requests of 100, 100 and 50. A failed chunk adds its error and contributes an
        // empty list, so the other chunks still return their submissions.
        val submissions = submissionIdArray
            .submissionIds
            .chunked(this.submissionByIdsLimit)
            .map { chunk ->
                this.serviceProvider.mainServices.getSubmissionsByIds(
                    vmShort,
                    DAASubmissionIdArray(chunk)
                ).await()
                    .toResult { submissionArray -> getSubmissionsByIdsResult(submissionArray) }
                    .onError { error -> collectSubmissionError(error, errors) }
                    .getOrNull()
                    ?.submissions
                    ?.map { apiSubmission ->
                        this.submissionDataAdapter.serverToPersistence(apiSubmission)
                    } ?: emptyList()
            }
            .flatten()

        // Submissions and errors can both be non-empty when only some chunks failed.
        return SubmissionResponse(
            completeSubmissions = submissions,
            errors = errors
        )
    }

    override suspend fun postSubmission(completeSubmission: CompleteSubmission): Result<CompleteSubmission> {
        // The body is built before the request, so a failure while converting happens outside
        // executeService.
        val requestBody = this.submissionDataAdapter.persistenceToServer(
            completeSubmission.submission,
            completeSubmission.submissionItems
        )

        return executeService(
            {
                // The persist step receives both the server's answer and the original submission.
                postSubmissionResult(completeSubmission, this, requestBody)
            },
            { serverSubmission ->
                postSubmissionPersist(serverSubmission, this, completeSubmission)
            }
        )
    }

    override suspend fun postSubmissionFile(uri: Uri): Result<String> {
        // prepareRequestBody runs outside executeService, so an exception it throws, such as a
        // non-file Uri or an unreadable file, leaves this method instead of becoming a
        // Result.Error.
        val (submissionRequestBody, fileSize) = this.prepareRequestBody(uri)
        return executeService(
            {
                postSubmissionFileResult(this, submissionRequestBody, fileSize)
            },
            { it.uuid }
        )
    }

    override suspend fun postSubmissionFileWithId(
        uri: Uri,
        submissionId: String,
        fileId: String,
    ): Result<String> {
        val (submissionRequestBody, fileSize) = this.prepareRequestBody(uri)
        return executeService(
            {
                // The submission and file ids are passed with the body and its size string. Only
                // the uuid from the response is returned.
                this.service.postFileWithId(
                    vmShort,
                    submissionId,
                    fileId,
                    submissionRequestBody,
                    fileSize
                ).await()
            },
            { it.uuid }
        )
    }

    override suspend fun unsubscribeSubmission(submissionUuid: String): Result<String> {
        return executeService(
            {
                // The Result carries the submissionId from the response.
                this.serviceProvider.mainServices.unsubscribeSubmission(
                    vmShort,
                    submissionUuid
                )
            },
            { it.submissionId }
        )
    }
}
