/*
 * Serializable exhaustive-log options that become a set of ExhaustiveLog constants only while
 * active is true.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable
import tracing.ExhaustiveLog

@Serializable
data class DAAUserSettingsExhaustiveLogs(val active: Boolean = false, val traces: List<String> = emptyList()) {
    // Trace names that match no ExhaustiveLog constant are skipped.
    fun toExhaustiveLogs(): Set<ExhaustiveLog> {
        return if (this.active) {
            this.traces.mapNotNull { log ->
                try {
                    // Uppercasing makes "net" and "Net" both match a constant named NET, and toSet
                    // drops any duplicates.
                    ExhaustiveLog.valueOf(log.uppercase())
                } catch (e: IllegalArgumentException) {
                    null
                } }.toSet()
        } else {
            // Traces are ignored when logging is inactive.
            emptySet()
        }
    }
}
