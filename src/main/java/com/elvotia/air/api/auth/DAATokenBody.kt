/*
 * Request body for a token call that carries either user credentials or a refresh token, and
 * derives the grant type from which one is present.
 */
package com.elvotia.air.api.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAATokenBody(
    var username: String = "",
    var password: String = "",
    @SerialName("client_id")
    val clientId: String,
    @SerialName("client_secret")
    val clientSecret: String,
    @SerialName("refresh_token")
    val refreshToken: String? = null
) {
    /**
     * Computed once at construction: any non-null refreshToken yields "refresh_token", otherwise
     * "password".
     */
    @SerialName("grant_type")
    val grantType = if(refreshToken != null) "refresh_token" else "password"

    // Keeps the password and client credentials out of the string form
    override fun toString(): String = "DAATokenBody(username=$username)"
}
