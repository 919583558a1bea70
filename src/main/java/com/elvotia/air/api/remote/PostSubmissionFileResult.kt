/*
 * Uploads a file body through the main service for vmShort and awaits the raw HTTP response.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.api.models.DAAFileResponse
import retrofit2.Response
import okhttp3.RequestBody

internal suspend fun postSubmissionFileResult(
    source: DAASubmissionRemoteSource,
    bodyPost: RequestBody,
    contentSize: String
): Response<DAAFileResponse> {

    return source.serviceProvider.mainServices.postFile(
        source.vmShort,
        bodyPost,
        contentSize,
    ).await()

}
