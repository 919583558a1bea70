package com.elvotia.air.plan

import com.elvotia.air.core.entities.CompleteSubmission

/**
 * Loads the submission identified by [PlanActivity.submissionId].
 *
 * @throws IllegalStateException if no such submission exists.
 */
internal suspend fun PlanActivity.loadSubmission(): CompleteSubmission
        = submissionRepository.delegate.loadCompleteSubmission(submissionId)
                ?: throw IllegalStateException("Submission cannot be null")
