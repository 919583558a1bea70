package com.elvotia.air.api.remote

import hd.D_2
import ud.h_2

/**
 * Returns body.f() directly, with no wrapping or error handling here.
 */
internal suspend fun getSubmissionFileSource(
    body: D_2
): h_2 = body.f()
