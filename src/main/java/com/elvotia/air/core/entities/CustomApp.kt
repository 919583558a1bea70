/*
 * Holds a custom app record for kotlinx serialization, encoding both timestamps through
 * DAZonedDateTimeSerializer and leaving logo, resource URLs and data optional.
 */
package com.elvotia.air.core.entities

import app.moment.ZonedMoment
import kotlinx.serialization.Serializable

/**
 * Only serverId, createdAt, updatedAt and name lack defaults, so decoding input that omits any of
 * them fails; dbId defaults to 0 and stays mutable as Model's override.
 */
@Serializable
data class CustomApp(
    override var dbId: Long = 0

    , val serverId: Long

    , @Serializable(DAZonedDateTimeSerializer::class)
    val createdAt: ZonedMoment

    , @Serializable(DAZonedDateTimeSerializer::class)
    val updatedAt: ZonedMoment

    , val name: String

    , val logo: String? = null

    , val resourcesUrls: List<String>? = null

    , val data: CustomAppData? = null

) : Model()
