/*
 * Pairs a list of complete structures with the required list ids.
 */
package com.elvotia.air.core.entities

data class StructureResponse(
    val completeStructures: List<CompleteStructure>,
    val requiredListIds: List<Long>
)
