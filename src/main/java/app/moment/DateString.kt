/*
 * Formats an instant's calendar date in the device's current zone as yyyy-MM-dd.
 */
package app.moment

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

val Instant.localDateString: String
    get() = toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
