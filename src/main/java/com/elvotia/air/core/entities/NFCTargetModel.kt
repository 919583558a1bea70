/*
 * Holds optional names of the start and end time fields, each null when absent from JSON.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class NFCTargetModel(
    @SerialName("start_time_field")
    val startTimeField: String? = null,
    @SerialName("end_time_field")
    val endTimeField: String? = null
)
