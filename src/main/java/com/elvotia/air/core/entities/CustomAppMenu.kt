/*
 * Serializable menu entry linked to a custom app through customAppId.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

/**
 * When absent from input, id decodes as zero and both icon fields decode as null.
 */
@Serializable
data class CustomAppMenu(
    val id: Long = 0,
    val customAppId: Long,
    val target: AppTarget,
    val index: Int,
    val label: Map<String, String>,
    val menuIconType: String? = null,
    val menuIconValue: String? = null
)
