/*
 * Holds NFC tag data decoded from JSON; tag_id is required and the other fields become null when
 * absent.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NFCModel(
    @SerialName("tag_id")
    val tagId: String,
    val actions: List<String>? = null,
    val options: List<String>? = null,
    val submission: NFCModelSubmission? = null
    )
