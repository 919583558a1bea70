/*
 * Maps the single legacy NFC option to its string key.
 */
package com.elvotia.air.core.entities

enum class NfcLegacyOptions(val key: String) {
    REQUIRE_TAG_TO_SUBMIT("RequireTagToSubmit")
}
