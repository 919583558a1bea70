/*
 * Describes one column of a submissions view as decoded from the API, with permissions read
 * through DAAAccessRightsSerializer, and converts it to the core SubmissionsViewOptionsColumn.
 */
package com.elvotia.air.api.models

import com.elvotia.air.api.models.adapters.DAAAccessRights
import com.elvotia.air.api.models.adapters.DAAAccessRightsSerializer
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.SubmissionsViewOptionsColumn
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionsViewOptionsColumn(
    @SerialName("field_name")
    val fieldName: String,
    val name: String,
    val position: Int,
    val weight: Int = 1,
    @Serializable(with = DAAAccessRightsSerializer::class)
    val permissions: DAAAccessRights?
)
{
    /**
     * Copies the fields unchanged. A null permissions value is replaced by
     * AccessRights.createDefault(), and weight is 1 when the payload omits it.
     */
    fun toPersistence() : SubmissionsViewOptionsColumn {
        return SubmissionsViewOptionsColumn(
            fieldName = fieldName,
            name = name,
            position = position,
            weight = weight,
            permissions = permissions?.toPersistence() ?: AccessRights.createDefault()
        )
    }
}
