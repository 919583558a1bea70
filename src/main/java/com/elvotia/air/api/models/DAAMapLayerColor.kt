/*
 * Holds a hex colour string and a float opacity that kotlinx.serialization encodes and decodes.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAMapLayerColor(
    val hex: String,
    val opacity: Float,
)
