package com.elvotia.air.core.entities

/**
 * Enum of [Submission] statuses
 */
enum class SubmissionStatus {
    /**
     * Draft mode of a not sent [Submission]
     */
    DRAFT,

    /**
     * Temporary status between [DRAFT] and [REMOTE], ready to send
     */
    SENDING,

    /**
     * [Submission] which has been updated locally, available to send
     */
    UPDATED,

    /**
     * [Submission] which has encountered an error during a synchronization (upload/download)
     */
    ERROR,

    /**
     * [Submission] synchronized with a remote platform
     */
    SYNCHRONIZED,

    /**
     * [Submission] sent from the remote platform. It's editable to do a reply
     */
    REMOTE
}
