/*
 * Pairs a structure id with a free-form item map; NFCModelSubmissionSerializer handles its
 * encoding and decoding.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = NFCModelSubmissionSerializer::class)
data class NFCModelSubmission(
    @SerialName("structure_id")
    val structureId: Long,
    val items: Map<String, Any>
)
