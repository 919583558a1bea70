/*
 * Serializable integer rectangle that places one layout item by x, y, width and height.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class CustomAppScreenLayoutItem(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
)
