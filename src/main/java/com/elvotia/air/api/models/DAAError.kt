/*
 * Parses an API error body into an ApiException that carries the HTTP status.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable
import serialization.ApiException

@Serializable
data class DAAError(
    val error: SubError? = null,
    val message: String? = null,
    val code: Int? = null
) {
    fun toApiException(statusCode: Int): ApiException.StatusCodeException {
        // Uses the nested error's message first, then the top-level message, then a fixed
        // fallback.
        val message = error?.message ?: this.message ?: "Unknown error"
        return ApiException.StatusCodeException(statusCode, message)
    }
}
