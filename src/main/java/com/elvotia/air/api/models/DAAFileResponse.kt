/*
 * Serializable description of a stored file: its uuid, MIME type read from the JSON key
 * "mime-type", and size.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAFileResponse(
    val uuid: String,
    @SerialName("mime-type")
    val mimeType: String,
    val size: Long,
)
