/*
 * Serializable record tying a named expression and the field names it uses to one structure
 * version.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class StructureCondition(
    override var dbId: Long = 0,
    val structureId: Long,
    val structureVersion: Int,
    val uuid: String,
    val name: String,
    val expression: String,
    val fields: List<String>,
) : Model()
