/*
 * Holds a structure's id, name and nullable icon, compared by all three.
 */
package com.elvotia.air.core.entities

data class MinimalStructure(val structureId: Long, val name: String, val icon: String?)
