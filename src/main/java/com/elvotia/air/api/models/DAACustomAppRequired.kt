/*
 * Deserializes a JSON "files_uuid" array into a string list.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAACustomAppRequired(
    @SerialName("files_uuid")
    val filesUuid: List<String>,
)
