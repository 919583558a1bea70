/*
 * Serializable formula settings, where the JSON keys "linkedlist" and "limitGroups" fill
 * listRootId and userGroupFilter, every field is optional, and richtext defaults to false.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAFormulaProperties(
    @SerialName("linkedlist")
    val listRootId: Long? = null,
    @SerialName("limitGroups")
    val userGroupFilter: Int? = null,

    val structure: List<DAAStructureFieldStructureId>? = null,
    val format: String? = null,
    val display: String? = null,

    val richtext: Boolean = false,
)
