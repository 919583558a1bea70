/*
 * Serializable record of one map layer, holding its file reference, format, display settings,
 * timestamps and status flags.
 */
package com.elvotia.air.core.entities

import app.moment.ZonedMoment
import kotlinx.serialization.Serializable

/**
 * createdAt and lastUpdate are encoded through DAZonedDateTimeSerializer, and dbId defaults to 0
 * while overriding the Model member.
 */
@Serializable
data class MapLayerItem(
    override var dbId: Long = 0,
    val id: Int,
    val name: String,
    val fileUuid: String,
    val type: MapLayerType,
    @Serializable(with = DAZonedDateTimeSerializer::class) val createdAt: ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class) val lastUpdate: ZonedMoment,
    val settings: MapLayerItemSettings,
    val filepath: String? = null,
    val active: Boolean = true,
    val errorCode: String? = null,
    val visible: Boolean = false
) : Model()
