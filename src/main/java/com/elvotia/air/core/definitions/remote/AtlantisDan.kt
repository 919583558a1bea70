package com.elvotia.air.core.definitions.remote

/**
 * Atlantis dan entity data.
 *
 * @property [dan] dan id of the Atlantis API.
 */
@JvmInline
value class AtlantisDan(private val dan: String) {
    override fun toString(): String {
        // Prefixes the raw dan id, so "abc" becomes "com.elvotia.air.abc".
        return "com.elvotia.air.$dan"
    }
}
