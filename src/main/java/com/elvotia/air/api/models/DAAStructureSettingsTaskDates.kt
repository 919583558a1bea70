/*
 * Names the fields that hold a task's start and end dates, and both are required.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureSettingsTaskDates(
    val start: String,

    val end: String,
)
