package com.elvotia.air.core.entities

/**
 * @property submissionId The id of the submission
 * @property channels Optional channels list to be notified.
 */
data class SubmissionIdWithChannels(val submissionId: String, val channels: List<String>? = null)
