/*
 * Carries the optional visible, editable and required items decoded by DAAAccessRightsSerializer
 * and maps them to the core AccessRights entity.
 */
package com.elvotia.air.api.models.adapters

import kotlinx.serialization.Serializable
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant

@Serializable(with = DAAAccessRightsSerializer::class)
data class DAAAccessRights(
    val visible: DAAAccessRightsItem?,
    val editable: DAAAccessRightsItem?,
    val required: DAAAccessRightsItem?
) {
    /**
     * A null item falls back to a constant: true for visible and editable, false for required.
     */
    fun toPersistence(): AccessRights =
        AccessRights(
            visible = visible?.toPersistence() ?: AccessRightsItemConstant(true),
            editable = editable?.toPersistence() ?: AccessRightsItemConstant(true),
            required = required?.toPersistence() ?: AccessRightsItemConstant(false)
        )
}
