/*
 * Maps each legacy NFC action constant to its string key.
 */
package com.elvotia.air.core.entities

enum class NfcLegacyActions(val key: String) {
    CREATE_SUBMISSION("CreateSubmission"),
    COMPLETE_SUBMISSION("CompleteSubmission"),
    FILL_FIELDS("FillFields")
}
