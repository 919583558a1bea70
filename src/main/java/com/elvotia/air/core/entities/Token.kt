package com.elvotia.air.core.entities

import app.moment.ZonedMoment
import kotlinx.serialization.Serializable

/**
 * Represents an authentication token containing access and refresh tokens with expiration metadata.
 *
 * @property accessToken The access token.
 * @property refreshToken The refresh token.
 * @property expires The token lifetime.
 * @property updatedAt The timestamp when this token was last updated, used for expiration calculation.
 */
@Serializable
data class Token(
    val accessToken: String,
    val refreshToken: String,
    val expires: Long,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    val updatedAt: ZonedMoment,
) {
    /** Returns true if the access token has expired based on [updatedAt] and [expires]. */
    fun isExpired(): Boolean {
        // expires counts seconds (OAuth expires_in): updatedAt 10:00 with expires 7200 gives 12:00;
        // zero expires the token right after updatedAt.
        val expiresAt = updatedAt.epochSeconds() + expires
        // The comparison is strict, so the token counts as valid up to and including the expiry
        // instant.
        return expiresAt < ZonedMoment.now().epochSeconds()
    }
}
