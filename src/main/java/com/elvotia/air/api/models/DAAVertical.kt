/*
 * Models a vertical as read from JSON and maps it to the core Vertical entity. Its settings are
 * decoded through DAAVerticalSettingsSerializer, so an array in that slot gives default settings.
 * default builds a placeholder from a short name alone, and toVertical copies every field while
 * flattening the settings and adding a platform.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.Vertical
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * These sync windows are counted in days, as the serial names of the matching settings fields
 * state.
 */
const val DEFAULT_FUTURE_SYNC_PERIOD = 30L
const val DEFAULT_UNFINISHED_PAST_SYNC_PERIOD = 7L
const val DEFAULT_FINISHED_PAST_SYNC_PERIOD = 7L

@Serializable
data class DAAVertical(
    val name: String,
    val description: String,
    @SerialName("short")
    val shortName: String,
    @SerialName("android_map")
    val allowsMap: Boolean,
    @Serializable(with = DAAVerticalSettingsSerializer::class)
    val settings: DAAVerticalSettings
) {
    companion object {
        fun default(shortName: String): DAAVertical =
            DAAVertical(
                name = shortName,
                description = shortName,
                shortName = shortName,
                allowsMap = true,
                settings = DAAVerticalSettings()
            )
    }

    /**
     * The platform does not come from the decoded data, so the caller must supply it.
     */
    fun toVertical(platform: String): Vertical =
        Vertical(
            shortName = shortName,
            platform = platform,
            name = name,
            description = description,
            allowsMap = allowsMap,
            icon = settings.icon,
            logo = settings.logo,
            tzdata = settings.tzdata,
            background = settings.background,
            futureSyncPeriod = settings.futureSyncPeriod,
            unfinishedPastSyncPeriod = settings.unfinishedPastSyncPeriod,
            finishedPastSyncPeriod = settings.finishedPastSyncPeriod
        )
}
