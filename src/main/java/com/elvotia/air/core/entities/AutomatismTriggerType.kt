/*
 * Lists the client events that can trigger an automatism, each with a dotted string id such as
 * client.nfc.read.
 */
package com.elvotia.air.core.entities

enum class AutomatismTriggerType(val id: String) {
    SUBMISSION_OPENED("client.submission.opened"),
    SUBMISSION_VALIDATED("client.submission.validated"),
    SUBMISSION_CREATED("client.submission.created"),
    EMPTY_RELATION_FIELD_OPENED("client.empty_relation_field.opened"),
    SYNC_FINISHED("client.sync.finished"),
    NFC("client.nfc.read")
}
