/*
 * Reads a group-by field name from the JSON key field_name and copies it unchanged into the core
 * SubmissionsViewOptionsGroupBy entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.SubmissionsViewOptionsGroupBy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionsViewOptionsGroupBy(
    @SerialName("field_name")
    val fieldName: String
) {
    fun toPersistence(): SubmissionsViewOptionsGroupBy = SubmissionsViewOptionsGroupBy(
        fieldName = fieldName
    )
}
