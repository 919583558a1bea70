package com.elvotia.air.core.entities

/**
 * Source of the [Submission]
 */
enum class SubmissionSource {
    /**
     * [Submission] from an assignation relation
     */
    ASSIGNATION,

    /**
     * [Submission] from a subscription relation
     */
    SUBSCRIPTION,

    /**
     * [Submission] from a broadcast relation
     */
    BROADCAST,

    /**
     * [Submission] from a task relation
     */
    TASK,

    /**
     * [Submission] from a research
     */
    RESEARCH,

    /**
     * [Submission] done by User
     */
    LOCAL
}
