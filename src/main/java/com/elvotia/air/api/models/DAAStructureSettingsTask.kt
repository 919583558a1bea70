/*
 * Holds a structure's task settings as received in JSON, with delay_late mapped to delayLate, and
 * builds a core TaskSettings only when start and end date fields are given.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.TaskSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureSettingsTask(
    val dates: DAAStructureSettingsTaskDates? = null,

    @SerialName("delay_late") val delayLate: Int? = null,

    val enable: Boolean,

    val fields: List<String>? = null,

    val nfc: String? = null,
) {

    fun toPersistence(): TaskSettings? {
        // With no dates there is no start or end field, so the result is null; enable and fields
        // are never carried over.
        dates ?: return null
        return TaskSettings(
            startField = dates.start,
            endField = dates.end,
            delayLate = delayLate,
            nfc = nfc,
        )
    }
}
