/*
 * Nests a file and settings record with id, name, active flag and Long timestamps, and serializes
 * the snake_case names unchanged as keys.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAMapLayerItem(
    val id: Int,
    val name: String,
    val active: Boolean,
    val file: DAAMapLayerFile,
    val settings: DAAMapLayerSettings,
    val created_at: Long,
    val updated_at: Long,
)
