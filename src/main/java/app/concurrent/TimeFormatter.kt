package app.concurrent

/**
 * Durations as the duration fields and the duration picker show them. A duration is held in
 * milliseconds; the picker works in hours, minutes and seconds.
 */
object TimeFormatter {

    /** Hours, minutes and seconds of a duration in milliseconds, in that order; 3_723_000 gives [1, 2, 3]. */
    @JvmStatic
    fun split(durationMillis: Long): List<Long> {
        val seconds = durationMillis / 1000
        return listOf(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** "hh:mm:ss", with ".mmm" when the duration has milliseconds: 3_723_000 gives "01:02:03", 12_345 gives "00:00:12.345". */
    @JvmStatic
    fun format(durationMillis: Long): String {
        val text = format(split(durationMillis))
        val millis = durationMillis % 1000
        return if (millis == 0L) text else text + ".%03d".format(millis)
    }

    /** "hh:mm:ss" from hours, minutes and seconds. */
    @JvmStatic
    fun format(parts: List<Long>): String = "%02d:%02d:%02d".format(parts[0], parts[1], parts[2])
}
