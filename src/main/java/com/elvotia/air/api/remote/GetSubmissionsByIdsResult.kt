/*
 * Returns the fetched submission array as is, with no conversion or saving.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.api.models.DAASubmissionArray

internal suspend fun getSubmissionsByIdsResult(array: DAASubmissionArray): DAASubmissionArray {
    return array
}
