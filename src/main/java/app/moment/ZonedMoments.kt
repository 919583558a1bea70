package app.moment

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/*
 * Both helpers build the same instant from epoch seconds, the unit the server sends and the app writes
 * back (ZonedMoment.epochSeconds()). They differ only in the zone used for the
 * calendar fields and for formatting.
 */

/**
 * Represent at system time zone
 */
fun Long.atSystemZone(): ZonedMoment =
    ZonedMoment.Factory.ofInstant(Instant.fromEpochSeconds(this), TimeZone.currentSystemDefault())

/**
 * Represent at UTC time zone
 */
fun Long.atUtc(): ZonedMoment =
    ZonedMoment.Factory.ofInstant(Instant.fromEpochSeconds(this), TimeZone.UTC)
