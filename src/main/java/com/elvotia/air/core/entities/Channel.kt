/*
 * Serializable record tying a resource id to read and write flags, extending Model.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class Channel(
    override var dbId: Long = 0L,
    val resourceId: String,
    val read: Boolean,
    val write: Boolean,
) : Model()
