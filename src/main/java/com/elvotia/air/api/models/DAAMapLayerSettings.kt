/*
 * Serializable map layer settings; absent color or popup decode as null.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAMapLayerSettings(
    val color: DAAMapLayerColor? = null,
    val popup: Boolean? = null,
)
