/*
 * Request body carrying the email, serialized under the username key.
 */
package com.elvotia.air.api.auth

import kotlinx.serialization.Serializable

@Serializable
data class DAAResetPasswordBody(val username: String)
