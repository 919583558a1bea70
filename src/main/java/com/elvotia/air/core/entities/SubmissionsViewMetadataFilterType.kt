/*
 * Lists metadata filter types, each with its JSON key.
 */
package com.elvotia.air.core.entities

enum class SubmissionsViewMetadataFilterType(val key: String) {
    WORKFLOW_STATE("workflow_state");

    companion object {
        /**
         * Matches constant names, not keys; any unmatched string yields WORKFLOW_STATE.
         */
        fun getOrDefault(value: String): SubmissionsViewMetadataFilterType {
            return try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                WORKFLOW_STATE
            }
        }
    }
}
