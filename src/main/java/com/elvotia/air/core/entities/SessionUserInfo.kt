/*
 * Immutable profile data for a session user; only the username is required, and every other field
 * defaults to null or an empty collection.
 */
package com.elvotia.air.core.entities

import tracing.ExhaustiveLog

data class SessionUserInfo(
    val username: String,

    val firstName: String? = null,

    val lastName: String? = null,

    val elvotiaId: Long? = null,

    val locale: String? = null,

    val traces: Set<ExhaustiveLog> = emptySet(),

    val syncSettings: Map<String, Long> = emptyMap()
)
