package app.moment

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

fun Instant.formatLocalized(zone: TimeZone, style: DateFormatStyle): String {
    // Get current locale
    // Only the language is kept, so SHORT styles follow that language's conventions rather
    // than the region's.
    val locale = Locale.forLanguageTag(Locale.getDefault().language)

    // Create formatter based on style
    // Branches on the declaration order of DateFormatStyle: 0 gives the date, 1 the time, and
    // 2 both, all in SHORT style. Reordering the enum changes which output is produced.
    val pattern = when (style) {
        DateFormatStyle.DATE -> DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        DateFormatStyle.TIME -> DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        DateFormatStyle.DATE_TIME -> DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT)
    }.withLocale(locale) // Apply localization

    // Format in the given zone
    val result = pattern.format(toLocalDateTime(zone).toJavaLocalDateTime())
    return String.format(result, pattern)
}
