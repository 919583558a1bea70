/*
 * Serializable widget data with index, label map and target; optional color and icon fields
 * default to null.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class CustomAppScreenWidget(
	val type: String,
	val index: Int,
	val label: Map<String, String>,
	val color: String? = null,
	val target: AppTarget,
	val menuIconType: String? = null,
	val menuIconValue: String? = null,
	val background: String? = "",
)
