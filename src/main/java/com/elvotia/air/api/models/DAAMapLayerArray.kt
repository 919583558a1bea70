/*
 * Decodes map layer items from JSON; the property name itself is the JSON key.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

/**
 * With no default, decoding fails when map_layers is missing.
 */
@Serializable
data class DAAMapLayerArray(val map_layers: List<DAAMapLayerItem>)
