/*
 * Pairs one StructureCondition with its structure's id, version and name.
 */
package com.elvotia.air.core.entities

data class StructureWithCondition(
    val id: Long,
    val version: Int,
    val structureName: String,
    val condition: StructureCondition
)
