/*
 * Holds a menu icon's type and value, each null when absent from JSON.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAACustomAppMenuIcon(
    val type: String? = null,
    val value: String? = null,
)
