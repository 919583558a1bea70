/*
 * Names a file by name, uuid and type strings, each required when decoded.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAMapLayerFile(
    val name: String,
    val uuid: String,
    val type: String,
)
