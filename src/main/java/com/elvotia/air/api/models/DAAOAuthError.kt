/*
 * Decodes an OAuth error body and turns it into an auth exception, picking the HTTP code and error
 * type from its fields.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.ApiException
import serialization.AuthError

@Serializable
data class DAAOAuthError(
    val error: String? = null,
    @SerialName(value = "error_description")
    val errorDescription: String? = null,
    val code: Int? = null,
    val message: String? = null,
) {
    companion object {
        fun default(): DAAOAuthError =
            DAAOAuthError(
                error = "no_code",
                errorDescription = "Unknown error",
                code = null,
                message = null,
            )
    }

    fun toAuthApiException(givenCode: Int? = null): ApiException.AuthException {
        // Precedence is the caller's code, then the body's code, else 401 for invalid_client and
        // 400 otherwise; e.g. no codes with error invalid_grant gives 400.
        val httpCode = givenCode ?: code ?: if (error == "invalid_client") 401 else 400

        // invalid_grant wins over a Bad Request message; anything else maps to NO_CODE.
        val errorType =
            if (error == "invalid_grant") {
                AuthError.INVALID_GRANT
            } else if (message == "Bad Request") {
                AuthError.REFRESH_FAILED
            } else {
                AuthError.NO_CODE
            }

        return ApiException.AuthException(
            httpCode,
            errorType,
        )
    }
}
