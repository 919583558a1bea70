/*
 * Deserializes an API splash-screen record and converts it into a CustomAppImage of type SPLASH
 * for storage.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.CustomAppImage
import com.elvotia.air.core.entities.CustomAppImageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAACustomAppSplash(
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("updated_at")
    val updatedAt: Long,
    val image: String? = null,
    val active: Boolean,
    val color: String? = null,
    val aspect: String? = null
) {
    /**
     * The created_at and updated_at timestamps do not carry over; only the display fields and the
     * active flag are kept.
     */
    fun toPersistence() = CustomAppImage(
        active = active,
        image = image,
        color = color,
        aspect = aspect,
        type = CustomAppImageType.SPLASH
    )
}
