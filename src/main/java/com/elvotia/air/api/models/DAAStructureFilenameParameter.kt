/*
 * DAAStructureFilenameSerializer fills this from JSON value and fields entries, and either may be
 * null.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureFilenameParameter(
    val filename: String? = null,
    val fields: List<String>? = null,
)
