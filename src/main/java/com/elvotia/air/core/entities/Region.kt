/*
 * Pairs a region's name with its URL, with no serialization or parcelling support.
 */
package com.elvotia.air.core.entities

data class Region(
    val name: String,
    val url: String,
)
