package com.elvotia.air.core.definitions.remote

import kotlinx.serialization.Serializable

/**
 * Atlantis context entity data.
 *
 * @property [username] Current username.
 * @property [environment] Current air version environment.
 * @property [vmShort] Current vm short version, may be null.
 * @property [appVersionName] Version name of the current app version.
 * @property [appVersionCode] Version code of the current app version.
 * @property [applicationId] Application id of the application.
 * @property [osVersion] OS version of the device.
 * @property [deviceName] Name of the device.
 */
@Serializable
data class AtlantisContext(
    val username: String,
    val environment: String,
    val vmShort: String?,
    val appVersionName: String,
    val appVersionCode: Long,
    val applicationId: String,
    val osVersion: String,
    val deviceName: String,
)
