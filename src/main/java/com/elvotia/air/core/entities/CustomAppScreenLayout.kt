/*
 * Serializable named layout with active and hidden flags and its list of item rectangles.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class CustomAppScreenLayout(
    val name: String,
    val active: Boolean,
    val hidden: Boolean,
    val layout: List<CustomAppScreenLayoutItem>,
)
