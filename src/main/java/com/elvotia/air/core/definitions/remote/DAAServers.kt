/*
 * Wraps a server list so JSON decodes it from a servers field.
 */
package com.elvotia.air.core.definitions.remote

import kotlinx.serialization.Serializable

@Serializable
data class DAAServers(
    val servers: List<DAAServer>
)
