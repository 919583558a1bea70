/*
 * Serializable screen of a custom app, linked by customAppId and holding its pages; id defaults to
 * 0.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class CustomAppScreen(
    val id: Long = 0,
    val customAppId: Long,
    val name: String,
    val pages: List<CustomAppScreenPage>,
)
