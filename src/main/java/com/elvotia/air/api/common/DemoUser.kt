/*
 * Holds demo login details and picks the French username when the default locale's language is
 * French, as with fr-CA; otherwise it returns the default username.
 */
package com.elvotia.air.api.common

import java.util.Locale

data class DemoUser(
    val usernameFr: String,
    val usernameDefault: String,
    val password: String,
    val baseUrl: String
) {
    val username: String
        get() = if (Locale.getDefault().language == Locale("fr").language) {
            usernameFr
        } else {
            usernameDefault
        }
}
