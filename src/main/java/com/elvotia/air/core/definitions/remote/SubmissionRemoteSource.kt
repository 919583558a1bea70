/*
 * Declares the suspending remote operations on submissions. They cover streaming assigned and
 * broadcast submissions in batches, fetching submissions by single id or id array, and downloading
 * files. They also cover posting submissions and files and unsubscribing. Most calls return a
 * Result, while the two streaming calls report through callbacks instead.
 */
package com.elvotia.air.core.definitions.remote

import android.net.Uri
import app.concurrent.Result
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.DAASubmissionIdArray
import com.elvotia.air.core.entities.SubmissionResponse
import okio.BufferedSource

interface SubmissionRemoteSource {
    /**
     * Returns nothing itself. Each fetched batch goes to saveSubmissions along with an Int, and
     * failures go to errorCallback, which is a plain function and so cannot suspend.
     */
    suspend fun getAssignedSubmissions(lastUpdate: ZonedMoment, saveSubmissions: suspend (List<CompleteSubmission>, Int) -> Unit, errorCallback: (Result.Error<*>) -> Unit)
    suspend fun getBroadcastSubmissions(lastUpdate: ZonedMoment, saveSubmissions: suspend (List<CompleteSubmission>, Int) -> Unit, errorCallback: (Result.Error<*>) -> Unit)
    /**
     * Unlike the other calls, this one returns SubmissionResponse directly instead of a Result
     * wrapper, so failures are not signalled through Result.Error here.
     */
    suspend fun getSubmissionsByIds(submissionIdArray: DAASubmissionIdArray): SubmissionResponse
    suspend fun getSubmissionFile(submissionUuid: String, fileUuid: String): Result<BufferedSource>
    suspend fun getSubmission(submissionId: String): Result<CompleteSubmission>
    suspend fun postSubmission(completeSubmission: CompleteSubmission): Result<CompleteSubmission>
    /**
     * Both file posts read their content from an Android Uri and yield a String in the Result.
     * This variant also passes the submission and file ids.
     */
    suspend fun postSubmissionFileWithId(uri: Uri, submissionId: String, fileId: String): Result<String>
    suspend fun postSubmissionFile(uri: Uri): Result<String>
    suspend fun unsubscribeSubmission(submissionUuid: String): Result<String>
}
