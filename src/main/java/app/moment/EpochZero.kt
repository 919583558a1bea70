package app.moment

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * Represent the moment in UTC at 1970-01-01T00:00:00Z
 */
fun epochZero(): ZonedMoment {
    // Epoch milli 0 read in UTC, so its calendar fields show midnight of the epoch day.
    return ZonedMoment.Factory.ofInstant(Instant.fromEpochMilliseconds(0L), TimeZone.UTC)
}
