/*
 * Decodes the root lists and the server time from JSON.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to an empty list and 0.
 */
@Serializable
data class DAAListsRoots(
    @SerialName("lists_roots")
    val listsRoots: List<DAAList> = emptyList(),
    @SerialName("server_time")
    val serverTime: Long = 0L
)
