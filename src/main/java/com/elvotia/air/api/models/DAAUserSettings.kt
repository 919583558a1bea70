/*
 * Serializable user settings; every field defaults to null, so any key may be missing from the
 * input.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAUserSettings(
    val locale: String? = null,
    val pin: String? = null,
    @SerialName("exhaustive_logs")
    val exhaustiveLogs: DAAUserSettingsExhaustiveLogs? = null
)
