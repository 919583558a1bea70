/*
 * Server entry with API and web URLs plus a map of names.
 */
package com.elvotia.air.core.definitions.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable for Java serialization.
 */
@Serializable
data class DAAServer(
    @SerialName("url_api") val apiUrl: String,
    @SerialName("url_web") val webUrl: String,
    val names: Map<String, String>
) : java.io.Serializable
