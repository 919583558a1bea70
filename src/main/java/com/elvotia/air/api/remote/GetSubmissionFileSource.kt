package com.elvotia.air.api.remote

import okhttp3.ResponseBody
import okio.BufferedSource

/**
 * Returns body.source() directly, with no wrapping or error handling here.
 */
internal suspend fun getSubmissionFileSource(
    body: ResponseBody
): BufferedSource = body.source()
