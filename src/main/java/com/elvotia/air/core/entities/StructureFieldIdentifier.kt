/*
 * Serializable key naming one field in a specific structure version.
 */
package com.elvotia.air.core.entities

import java.io.Serializable

data class StructureFieldIdentifier(
    val structureId: Long,
    val structureVersion: Int,
    val name: String
) : Serializable
