/*
 * Deserializes a token response with snake_case keys and converts it into the core Token.
 */
package com.elvotia.air.api.auth

import com.elvotia.air.core.entities.Token
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.moment.ZonedMoment

@Serializable
data class DAAToken(
    @SerialName(value = "access_token")
    val accessToken: String,
    @SerialName(value = "refresh_token")
    val refreshToken: String,
    @SerialName(value = "expires_in")
    val expires: Long
) {
    /**
     * The creation moment is captured when toToken runs, and expires is passed through unchanged.
     */
    fun toToken(): Token = Token(
        accessToken,
        refreshToken,
        expires,
        ZonedMoment.now()
    )
}
