/*
 * Parses a string as a URI and builds an AppTarget when its scheme is ELVOTIA_AIR_URI_SCHEME and
 * its authority is "app". The URI path becomes the app id, the query becomes a map, and a new
 * random UUID serves as the deep-link id. Any other string yields a target with an empty id, map
 * and deep-link id.
 */
package com.elvotia.air.api.models

import android.net.Uri
import com.elvotia.air.core.entities.AppTarget
import java.util.UUID
import timber.log.Timber

// MARK: URI constants

const val ELVOTIA_AIR_URI_SCHEME = "elvotia-air"

// MARK: URI verification

private fun isCompatibleURI(uri: Uri): Boolean {
    // Check URI scheme and authority
    if (ELVOTIA_AIR_URI_SCHEME != uri.scheme) {
        Timber.e("Wrong URI scheme in: %s", uri)
        return false
    }
    if ("app" != uri.authority) {
        Timber.e("Wrong URI authority in: %s", uri)
        return false
    }
    return true
}

internal fun String.toAppTarget(): AppTarget =
    with(Uri.parse(this)) {
        var queryArguments = mapOf<String, String>()
        if (this != null && isCompatibleURI(this)) {
            val appId = this.path.orEmpty()

            // Compute query args; ignored when the first parameter name is blank
            val queryParameterNames = this.queryParameterNames.takeIf(Set<String>::isNotEmpty)
                ?.takeUnless { parameters -> parameters.first().isBlank() }
            // For "?a=1&b" this gives {a: "1", b: ""}, as a missing value becomes an empty string.
            val queryArgs =
                queryParameterNames?.associateWith { this.getQueryParameter(it).orEmpty() } ?: queryArguments
            queryArguments = queryArgs

            // Create the app target
            val deepLinkId = UUID.randomUUID().toString()
            AppTarget(appId, queryArgs, deepLinkId)
        } else {
            AppTarget("", queryArguments, "")
        }
    }
