package app.moment

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/*
 * Both helpers build the same instant from epochMilli. They differ only in the zone used for the
 * calendar fields and for formatting.
 */

/**
 * Represent at system time zone
 */
fun Long.atSystemZone(): ZonedMoment =
    ZonedMoment.Factory.ofInstant(Instant.fromEpochMilliseconds(this), TimeZone.currentSystemDefault())

/**
 * Represent at UTC time zone
 */
fun Long.atUtc(): ZonedMoment =
    ZonedMoment.Factory.ofInstant(Instant.fromEpochMilliseconds(this), TimeZone.UTC)
