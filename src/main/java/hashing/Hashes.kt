package hashing

import java.security.MessageDigest

/** Stable identifiers built from several values. */
object Hashes {
    /** SHA-256 (hex) of the values joined by '|'; a null value counts as empty. */
    fun buildHash(vararg values: String?): String =
        MessageDigest.getInstance("SHA-256")
            .digest(values.joinToString("|") { it.orEmpty() }.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
