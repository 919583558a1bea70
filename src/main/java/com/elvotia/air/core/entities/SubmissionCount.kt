/*
 * Pairs a structure identifier with its count of submissions.
 */
package com.elvotia.air.core.entities

data class SubmissionCount(
    val structureId: Long,
    val submissionCount: Int)
