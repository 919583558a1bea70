package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

/**
 * An omitted password stores the NO_DATA marker, so isSSO reports true.
 */
@Serializable
data class SessionUserCredentials(
    val username: String,
    val password: String = "NO_DATA"
) {
    /** True when no password was stored for this user. */
    val isSSO: Boolean get() = password == "NO_DATA"
}
