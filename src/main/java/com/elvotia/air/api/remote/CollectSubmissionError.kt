/*
 * Appends the failure to the caller's list as is, so duplicates are kept.
 */
package com.elvotia.air.api.remote

internal suspend fun collectSubmissionError(error: Throwable, errors: MutableList<Throwable>) {
    errors.add(error)
}
