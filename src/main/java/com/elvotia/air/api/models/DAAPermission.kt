/*
 * Carries one decoded permission and maps it into either a core Permission or a Channel, turning
 * the resource id into text in both cases, so 42L becomes "42".
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.Channel
import com.elvotia.air.core.entities.Permission
import kotlinx.serialization.Serializable

@Serializable(with = DAAPermissionResourceIdSerializer::class)
data class DAAPermission(
    val resourceId: Any,
    val resourceType: String,
    val read: Boolean,
    val write: Boolean,
) {
    fun mapToPermission(): Permission = Permission(
        resourceId.toString(),
        read,
        write
    )

    fun toPersistence(): Channel = Channel(
        resourceId = resourceId.toString(),
        read = read,
        write = write
    )
}
