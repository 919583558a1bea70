/*
 * Describes an NFC tag payload for kotlinx serialization: tag_id is required and every other field
 * is optional.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case keys map via SerialName, submission goes through NFCModelSubmissionSerializer, and
 * omitted fields default to null.
 */
@Serializable
data class NFCLegacyModel(
    @SerialName("tag_id") val tagId: String,
    val actions: List<String>? = null,
    val target: NFCTargetModel? = null,
    val options: List<String>? = null,
    val scanTime: Long? = null,
    @SerialName("multi_value_fields") val multiValueFields: Map<String, String>? = null,
    @Serializable(with = NFCModelSubmissionSerializer::class) val submission: NFCModelSubmission? = null,
)
