package com.elvotia.air.core.entities

import com.elvotia.air.core.definitions.remote.DAAServer

/**
 * What a login gives for the new session: the platform URL, the token and the credentials. An SSO
 * login has no password.
 */
data class SessionUserConnection(
    val baseUrl: String,
    val token: Token,
    val username: String,
    val password: String? = null,
    val server: DAAServer? = null,
)
