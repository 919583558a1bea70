/*
 * Holds the icon, logo, tzdata, background and task sync windows for a vertical. Every field has a
 * default, so keys missing from the JSON become empty strings or the day counts declared beside
 * DAAVertical.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAVerticalSettings(
    val icon: String = "",
    val logo: String = "",
    val tzdata: String = "",
    val background: String = "",
    @SerialName("tasks_future_sync_period_in_days")
    val futureSyncPeriod: Long = DEFAULT_FUTURE_SYNC_PERIOD,
    @SerialName("tasks_unfinished_past_sync_period_in_days")
    val unfinishedPastSyncPeriod: Long = DEFAULT_UNFINISHED_PAST_SYNC_PERIOD,
    @SerialName("tasks_finished_conservation_period_in_days")
    val finishedPastSyncPeriod: Long = DEFAULT_FINISHED_PAST_SYNC_PERIOD
)
