/*
 * Carries create, update and nullable delete times for a record and its submission.
 */
package com.elvotia.air.api.models

data class DAAContext(
    val createdAt: Long,
    val updatedAt: Long,
    val deletedAt: Long?,
    val submissionId: String,
    val submissionCreatedAt: Long,
    val submissionUpdatedAt: Long,
    val submissionDeletedAt: Long?,
)
