/*
 * Request body pairing a key with a device name and OS and app versions, serialized with
 * snake_case version fields.
 */
package com.elvotia.air.core.definitions.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are private, so callers can set values only through the constructor.
 */
@Serializable
data class DAAFirebaseKeyBody(
    private var key: String,
    private var name: String,
    @SerialName("os_version") private var osVersion: String,
    @SerialName("app_version") private var appVersion: String,
    private val os: String = "firebase"
)
