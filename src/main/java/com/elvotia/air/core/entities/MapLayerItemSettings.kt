/*
 * Derives a layer's colour strings from its stored hex parts, and each one is null when baseHex is
 * null.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class MapLayerItemSettings(
    val transparentHex: String?,
    val baseHex: String?,
    val showFeatureOnClick: Boolean,
) {

    val opaqueColor get() = baseHex?.let { "#FF$it" }
    val opaqueColorKml get() = baseHex?.let { "${it}FF" }

    /**
     * For example, transparentHex 80 with baseHex 00FF00 gives #8000FF00, and the KML form puts
     * the alpha last as 00FF0080.
     */
    val transparentColor get() = baseHex?.let { "#${transparentHex ?: "FF"}$it" }
    val transparentColorKml get() = baseHex?.let { "$it${transparentHex ?: "FF"}" }
}
