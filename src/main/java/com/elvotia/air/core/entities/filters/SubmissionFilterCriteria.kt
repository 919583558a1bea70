/*
 * Models one submission filter criterion as a closed choice between a field condition and a
 * metadata condition, each tagged with a uuid, with JSON decoding choosing the subtype from the
 * object's content.
 */
package com.elvotia.air.core.entities.filters

import kotlinx.serialization.Serializable

@Serializable(with = SubmissionFilterCriteriaSerializer::class)
sealed class SubmissionFilterCriteria {
    @Serializable
    data class SubmissionFilterFieldCriteria(
        val uuid: String,
        val field: SubmissionFilterFieldCriteriaField
    ) : SubmissionFilterCriteria()

    @Serializable
    data class SubmissionFilterMetadataCriteria(
        val uuid: String,
        val metadata: SubmissionFilterMetadataCriteriaMetadata
    ) : SubmissionFilterCriteria()
}
