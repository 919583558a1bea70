/*
 * Decodes a banner payload with snake_case timestamp keys and converts it into a CustomAppImage of
 * type BANNER.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.CustomAppImage
import com.elvotia.air.core.entities.CustomAppImageType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so payloads omitting those keys still decode.
 */
@Serializable
data class DAACustomAppBanner(
	@SerialName("created_at") val createdAt: Long,
	@SerialName("updated_at") val updatedAt: Long,

	val active: Boolean,
	val image: String? = null,
	val color: String? = null,
	val position: String? = null,
	val height: Int? = null,
	val aspect: String? = null

) {
	/**
	 * The createdAt and updatedAt values are not passed on.
	 */
	fun toPersistence(): CustomAppImage {
		return CustomAppImage(
			active = this.active,
			image = this.image,
			color = this.color,
			aspect = this.aspect,
			type = CustomAppImageType.BANNER,
			height = this.height,
			position = this.position
		)
	}
}
