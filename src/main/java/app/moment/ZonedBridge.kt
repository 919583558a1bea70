/*
 * Converts between java.time ZonedDateTime and ZonedMoment both ways, keeping instant and zone.
 */
package app.moment

import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinTimeZone
import java.time.ZonedDateTime

/**
 * Splits into instant and zone, converts each to its kotlinx type.
 */
fun ZonedDateTime.fromZoned(): ZonedMoment =
    ZonedMoment.Factory.ofInstant(toInstant().toKotlinInstant(), zone.toKotlinTimeZone())

// Create a ZonedDateTime from the instant and its zone
fun ZonedMoment.toZoned(): ZonedDateTime =
    ZonedDateTime.ofInstant(instant.toJavaInstant(), zone.toJavaZoneId())
