/*
 * Holds structure settings read from JSON and maps them to the core StructureSettings entity
 * through toPersistence. Nested task, representation and title objects convert through their own
 * toPersistence, and the two flat calendar field names become one calendar object.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.StructureSettings
import com.elvotia.air.core.entities.StructureSettingsCalendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * firstLevel has no default, so input without it cannot be decoded, while every other property
 * becomes null when absent.
 */
@Serializable
data class DAAStructureSettings(
    @SerialName("cloneable_fields")
    val cloneableFields: List<String>? = null,
    val color: String? = null,
    val description: String? = null,
    val firstLevel: Boolean,
    @SerialName("functionnalStatus")
    val functionalStatus: String? = null,
    val icon: String? = null,
    val image: String? = null,
    val location: String? = null,
    @Serializable(with = DAAStructureSettingsRepresentationSerializer::class)
    val representation: DAAStructureSettingsRepresentation? = null,
    val tags: List<String>? = null,
    val task: DAAStructureSettingsTask? = null,
    val title: DAAStructureSettingsTitle? = null,
    @SerialName("calendar_start_field_name")
    val startFieldName: String? = null,
    @SerialName("calendar_end_field_name")
    val endFieldName: String? = null,
) {
    fun toPersistence(): StructureSettings =
        StructureSettings(
            cloneableFields = cloneableFields,
            color = color,
            description = description,
            firstLevel = firstLevel,
            functionalStatus = functionalStatus,
            icon = icon,
            image = image,
            location = location,
            tags = tags,
            calendar =
                if (startFieldName != null && endFieldName != null) {
                    // The calendar is built only when both names are present. For example, a start
                    // name with no end name gives a null calendar rather than a half-filled one.
                    StructureSettingsCalendar(
                        startFieldName = startFieldName,
                        endFieldName = endFieldName,
                    )
                } else {
                    null
                },
            taskSettings = task?.toPersistence(),
            representation = representation?.toPersistence(),
            title = title?.toPersistence(),
        )
}
