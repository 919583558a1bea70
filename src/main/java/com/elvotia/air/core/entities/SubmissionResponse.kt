/*
 * Carries complete submissions and errors side by side as two independent lists.
 */
package com.elvotia.air.core.entities

data class SubmissionResponse(
    val completeSubmissions: List<CompleteSubmission>,
    val errors: List<Throwable>,
)
