/*
 * Serializable login method entry whose optional ssoUrl is read from the url_sso field.
 */
package com.elvotia.air.core.definitions.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAALoginMethod(
    val method: String,
    @SerialName("url_sso") val ssoUrl: String = ""
)
