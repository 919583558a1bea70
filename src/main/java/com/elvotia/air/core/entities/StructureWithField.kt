/*
 * Pairs one StructureField with its structure's id, version, name and firstLevel flag.
 */
package com.elvotia.air.core.entities

data class StructureWithField(
    val id: Long,
    val version: Int,
    val structureName: String,
    val firstLevel: Boolean,
    val field: StructureField
)
