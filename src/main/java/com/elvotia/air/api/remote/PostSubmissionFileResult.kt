package com.elvotia.air.api.remote

import com.elvotia.air.api.models.DAAFileResponse
import ee.B_2
import hd.A_2

/**
 * contentSize is taken as a String and forwarded unchanged with the body.
 */
internal suspend fun postSubmissionFileResult(
    source: DAASubmissionRemoteSource,
    bodyPost: A_2,
    contentSize: String
): B_2<DAAFileResponse> {

    return source.serviceProvider.mainServices.postFile(
        source.vmShort,
        bodyPost,
        contentSize,
    ).o0()

}
