/*
 * Holds one signed-in user's session as a serializable model whose credentials, token and cipher
 * flag can be swapped in place, and derives a short platform name, a vertical flag and a hash from
 * the other fields.
 */
package com.elvotia.air.core.entities

import com.elvotia.air.core.definitions.remote.DAAServer
import tracing.ExhaustiveLog
import hashing.Hashes
import kotlinx.serialization.Serializable

@Serializable
data class SessionUser(
    override var dbId: Long = 0L,
    val uuid: String,
    val elvotiaId: Long? = null,
    val platformUrl: String,
    val vmShort: String? = null,
    var credentials: SessionUserCredentials,
    var token: Token,

    val passcode: String? = null,

    val firstName: String? = null,
    val lastName: String? = null,

    val verticalCount: Int = 0,
    val customAppCount: Int = 0,

    var isCiphered: Boolean = false,

    val server: DAAServer? = null,

    /**
     * A set containing all traces relationship for the [SessionUser].
     */
    val traces: Set<ExhaustiveLog> = setOf(),

    val syncSettings: Map<String, Long> = mapOf()
): Model() {
    // Short platform name taken from the URL; null for the two main API hosts.
    val platformShort: String? = if (platformUrl.removeSuffix("/") !in listOf("https://api.platform.example", "https://api-asia.platform.example")) {
        platformUrl
            .replace("https://api-", "")
            .replace("http://api-", "")
            .replace(".platform.example/", "")
            .replace(".platform.example", "")
    } else null

    /**
     * True whenever vmShort is set, even to an empty string.
     */
    val hasVertical: Boolean
        get() = this.vmShort != null

    /**
     * Recomputed on every read, so assigning new credentials changes the hash.
     */
    val userHash: String
        get() = Hashes.buildHash(credentials.username, platformUrl, vmShort)
}
