package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable
import app.moment.ZonedMoment

/**
 * Search template used for multiple and temporary search
 *
 * @property searchId: Reference Search web id, ["search.publicId"] for multiple search and personalized id for temporary search
 * @property structureId: ["Structure.id"] of the searched Structure
 * @property name: Name of the search if it is a multisearch
 * @property updatedAt: Date of the last update
 */
@Serializable
data class SubmissionSearch(
    override var dbId: Long = 0,
    val searchId: String,
    val structureId: Long,
    val name: String? = null,
    @Serializable(with = DAZonedDateTimeSerializer::class) val updatedAt: ZonedMoment = ZonedMoment.now()
) : Model() {

    /**
     * Returns true if this [SubmissionSearch] has no name
     */
    val isTemporary get() = name == null
}

/**
 * Replaces the search id with the submission's id minus its "SEARCH_" prefix, so "SEARCH_42"
 * becomes "42".
 */
fun CompleteSubmissionSearch.updateWithSubmission(submission: Submission) {
    // An id without the prefix is kept as is, and copy leaves the other search fields unchanged.
    this.search = this.search.copy(searchId = submission.submissionId.removePrefix("SEARCH_"))
}
