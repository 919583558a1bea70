package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

/**
 * Represents a vertical.
 *
 * @property dbId Database primary key.
 * @property shortName Short identifier for the vertical.
 * @property platform Target platform.
 * @property name Name of the vertical.
 * @property description Description of the vertical.
 * @property allowsMap Whether the vertical allows a map.
 * @property icon The vertical's icon.
 * @property logo The vertical's logo.
 * @property tzdata Timezone data.
 * @property background The vertical's background.
 * @property futureSyncPeriod Period to sync into the future.
 * @property unfinishedPastSyncPeriod Period to sync unfinished items from the past.
 * @property finishedPastSyncPeriod Period to sync finished items from the past.
 */
@Serializable
data class Vertical(
    override var dbId: Long = 0,
    val shortName: String,
    val platform: String,
    val name: String,
    val description: String,
    val allowsMap: Boolean,
    val icon: String,
    val logo: String,
    val tzdata: String,
    val background: String,
    val futureSyncPeriod: Long?,
    val unfinishedPastSyncPeriod: Long?,
    val finishedPastSyncPeriod: Long?,
) : Model()
