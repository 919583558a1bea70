/*
 * Pairs a submission with its items, each carrying optional file data.
 */
package com.elvotia.air.core.entities

data class CompleteSubmission(
    val submission: Submission,
    val submissionItems: List<CompleteSubmissionItem>
)
