/*
 * Holds an instant together with a time zone and the UTC offset in effect at that instant, and
 * works out the local date-time and its calendar fields once, at construction. The nested Factory
 * turns the clock, local field values or an ISO string into an instant and zone, and then funnels
 * into ofInstant, which looks up the offset in the zone's rules. Derived moments (start of day,
 * shifted by hours or days, replaced hour or minute) are new instances in the same zone. Equality,
 * hashing and ordering use only the instant, while format and toString render the local view.
 */
package app.moment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.Instant;
import kotlinx.datetime.InstantJvmKt;
import kotlinx.datetime.InstantKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlinx.datetime.UtcOffset;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

import java.util.Locale;

/**
 * Represents a moment in time within a specific time zone.
 */
public final class ZonedMoment implements Comparable<ZonedMoment> {
    public final Instant instant;
    public final TimeZone zone;
    /**
     * Not checked against zone here; the two-argument constructor and Factory.ofInstant derive it
     * from the zone's rules at the instant.
     */
    public final UtcOffset offset;
    /**
     * Wall-clock date-time of instant in zone, computed once in the constructor; the calendar
     * fields below are copied from it.
     */
    public final kotlinx.datetime.LocalDateTime dateTime;

    /**
     * Read through a java.time copy of dateTime. month is a java.time Month, so the numeric month
     * is month.ordinal() + 1, as withHour and withMinute use.
     */
    public final int year;
    public final Month month;
    public final int dayOfMonth;
    public final int hour;
    public final int minute;
    public final int second;
    public final int nano;

    /**
     * Throws on a null instant or zone before any conversion. For example, an instant at 12:00 UTC
     * in a zone at offset -04:00 gives hour 8.
     */
    public ZonedMoment(Instant instant, TimeZone zone, UtcOffset offset) {
        Intrinsics.checkNotNullParameter(instant, "instant");
        Intrinsics.checkNotNullParameter(zone, "zone");
        this.instant = instant;
        this.zone = zone;
        this.offset = offset;
        this.dateTime = TimeZoneKt.toLocalDateTime(instant, zone);

        LocalDateTime localDateTime = ConvertersKt.toJavaLocalDateTime(dateTime);
        this.year = localDateTime.getYear();
        this.month = localDateTime.getMonth();
        this.dayOfMonth = localDateTime.getDayOfMonth();
        this.hour = localDateTime.getHour();
        this.minute = localDateTime.getMinute();
        this.second = localDateTime.getSecond();
        this.nano = localDateTime.getNano();
    }

    /**
     * Formats the moment with the default pattern in its own zone.
     */
    public static String formatDefault(ZonedMoment moment) {
        // Passing null makes format use the moment's own zone. The pattern prints an unpadded day,
        // the full month name in the default language, a four-digit year and a 24-hour time.
        return moment.format("d MMMM yyyy HH:mm", null);
    }

    public ZonedMoment(Instant instant, TimeZone zone) {
        // The offset is the one in effect in zone at instant, so during a daylight-saving period
        // it is the summer offset.
        this(instant, zone, TimeZoneKt.offsetAt(zone, instant));
    }

    public static ZonedMoment now() {
        return Factory.now();
    }

    public static ZonedMoment parse(String value) {
        return Factory.parse(value);
    }

    public static ZonedMoment of(int year, int month, int dayOfMonth, int hour, int minute, int second, int nanoSecond, TimeZone zone) {
        // month is 1-based (1 = January), as in LocalDateTime.of.
        return Factory.of(year, month, dayOfMonth, hour, minute, second, nanoSecond, zone);
    }

    public static final class Factory {
        /**
         * Reads the current instant from the UTC system clock and attaches the system default
         * zone; the zone affects only the local view, not the instant.
         */
        public static ZonedMoment now() {
            TimeZone systemZone = TimeZone.Companion.currentSystemDefault();
            java.time.Instant instant = Clock.systemUTC().instant();
            Intrinsics.checkNotNullExpressionValue(instant, "instant(...)");
            return ofInstant(ConvertersKt.toKotlinInstant(instant), systemZone);
        }

        /**
         * Fields are range-checked by LocalDateTime.of. Whether that wall-clock time actually
         * occurs in zone is left to TimeZoneKt.toInstant.
         */
        public static ZonedMoment of(
                int year, int month, int dayOfMonth, int hour, int minute, int second, int nanoSecond,
                TimeZone zone)
        {
            Intrinsics.checkNotNullParameter(zone, "zone");

            LocalDateTime localDateTime;
            try {
                localDateTime = LocalDateTime.of(
                    year, month, dayOfMonth,
                    hour, minute, second, nanoSecond);
            } catch (DateTimeException e) {
                // Callers see IllegalArgumentException, not DateTimeException, for out-of-range
                // fields such as month 13 or minute 60.
                throw new IllegalArgumentException(e);
            }

            Intrinsics.checkNotNull(localDateTime);
            kotlinx.datetime.LocalDateTime localDateTimeValue = ConvertersKt.toKotlinLocalDateTime(localDateTime);
            Instant instant = TimeZoneKt.toInstant(localDateTimeValue, zone);
            return ofInstant(instant, zone);
        }

        /**
         * Every Factory method ends here. It converts the zone to a java.time ZoneId and asks its
         * rules for the offset at this instant: a zone at +01:00 in winter and +02:00 in summer
         * yields whichever applies.
         */
        public static ZonedMoment ofInstant(Instant instant, TimeZone zone) {
            Intrinsics.checkNotNullParameter(instant, "instant");
            Intrinsics.checkNotNullParameter(zone, "zone");
            ZoneOffset offset = ConvertersKt.toJavaZoneId(zone).getRules().getOffset(ConvertersKt.toJavaInstant(instant));
            UtcOffset offsetValue = ConvertersKt.toKotlinUtcOffset(offset);
            return new ZonedMoment(instant, zone, offsetValue);
        }

        /**
         * Tries text ending in an offset such as +02:00 first, then the zoned form, which also
         * accepts a bracketed region id after the offset.
         */
        public static ZonedMoment parse(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            TemporalAccessor parsedTime;
            try {
                parsedTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(value);
                Intrinsics.checkNotNull(parsedTime);
            } catch (DateTimeParseException ignored) {
                // Reached only for input the offset form rejects. If this parse fails too, its
                // DateTimeParseException is the one that reaches the caller.
                parsedTime = DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(value);
                Intrinsics.checkNotNull(parsedTime);
            }

            try {
                ZonedMoment result;
                ChronoField epochSecond = ChronoField.INSTANT_SECONDS;
                // Both ISO formats include an offset, so INSTANT_SECONDS is normally available and
                // the instant is rebuilt exactly from epoch seconds and nanoseconds.
                if (parsedTime.isSupported(epochSecond)) {
                    long epoch = parsedTime.getLong(epochSecond);
                    int nanoSecond = parsedTime.get(ChronoField.NANO_OF_SECOND);
                    // ZoneId.from yields the bracketed region id when one was parsed, and
                    // otherwise the fixed offset.
                    ZoneId zoneId = ZoneId.from(parsedTime);
                    Intrinsics.checkNotNullExpressionValue(zoneId, "from(...)");
                    TimeZone zone = ConvertersKt.toKotlinTimeZone(zoneId);
                    Instant instant = Instant.Companion.fromEpochSeconds(epoch, nanoSecond);
                    result = ofInstant(instant, zone);
                }
                else {
                    // Fallback path: it combines the local date and time and resolves them in the
                    // parsed zone.
                    LocalDate date = LocalDate.from(parsedTime);
                    Intrinsics.checkNotNullExpressionValue(date, "from(...)");
                    LocalTime time = LocalTime.from(parsedTime);
                    Intrinsics.checkNotNullExpressionValue(time, "from(...)");
                    LocalDateTime localDateTime = date.atTime(time);
                    Intrinsics.checkNotNullExpressionValue(localDateTime, "atTime(...)");
                    kotlinx.datetime.LocalDateTime dateTime = ConvertersKt.toKotlinLocalDateTime(localDateTime);
                    ZoneId zoneId = ZoneId.from(parsedTime);
                    Intrinsics.checkNotNullExpressionValue(zoneId, "from(...)");
                    TimeZone zone2 = ConvertersKt.toKotlinTimeZone(zoneId);
                    Instant instant2 = TimeZoneKt.toInstant(dateTime, zone2);
                    ZoneId zoneId2 = ZoneId.from(parsedTime);
                    Intrinsics.checkNotNullExpressionValue(zoneId2, "from(...)");
                    TimeZone systemZone = ConvertersKt.toKotlinTimeZone(zoneId2);
                    result = ofInstant(instant2, systemZone);
                }

                return result;
            }
            catch (DateTimeException e) {
                String type = parsedTime.getClass().getName();
                String message = "Unable to obtain ZonedDateTime from TemporalAccessor: " + parsedTime + " of type " + type;
                throw new DateTimeException(message, e);
            }
        }
    }

    /**
     * Takes the local date in the moment's zone and asks java.time for the first instant of that
     * date. This is usually midnight, but can be later where a daylight-saving change skips
     * midnight.
     */
    public final ZonedMoment startOfDay() {
        ZonedMoment moment = this;
        Instant instant = moment.instant;
        TimeZone zone = moment.zone;
        kotlinx.datetime.LocalDateTime localDateTime = TimeZoneKt.toLocalDateTime(instant, zone);
        LocalDate date = ConvertersKt.toJavaLocalDateTime(localDateTime).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
        ConvertersKt.toKotlinLocalDate(date);
        ZoneId zoneId = ConvertersKt.toJavaZoneId(zone);
        java.time.Instant date2 = date.atStartOfDay(zoneId).toInstant();
        return Factory.ofInstant(ConvertersKt.toKotlinInstant(date2), zone);
    }

    @Override
    public int compareTo(ZonedMoment other) {
        Intrinsics.checkNotNullParameter(other, "other");
        Instant ni = this.instant;
        long a1 = ni.getEpochSeconds();
        Instant oi = other.instant;
        long b1 = oi.getEpochSeconds();
        int num1 = a1 < b1 ? -1 : a1 == b1 ? 0 : 1;
        int num2 = num1 == 0 ? Intrinsics.compare(ni.getNanosecondsOfSecond(), oi.getNanosecondsOfSecond()) : num1;
        return num2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean areEqual = false;
        if (obj instanceof ZonedMoment) {
            Instant oi = ((ZonedMoment) obj).instant;
            areEqual = Intrinsics.areEqual(this.instant, oi);
        }
        return areEqual;
    }

    /**
     * A null zone falls back to the moment's zone; a non-null zone renders the same instant in
     * that zone. Text fields such as month names use only the default locale's language, and an
     * invalid pattern throws IllegalArgumentException from ofPattern.
     */
    public final String format(String pattern, TimeZone zone) {
        TimeZone zone2;
        if (zone == null) {
            zone2 = this.zone;
        }
        else {
            zone2 = zone;
        }

        Instant instant = this.instant;
        Intrinsics.checkNotNullParameter(instant, "instant");
        Intrinsics.checkNotNullParameter(zone2, "zone");
        Intrinsics.checkNotNullParameter(pattern, "pattern");

        // Get current locale
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        Locale locale = Locale.forLanguageTag(language);

        // Format the date/time in the chosen zone
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, locale);
        kotlinx.datetime.LocalDateTime dateTime = TimeZoneKt.toLocalDateTime(instant, zone2);
        ZoneId zoneId = ConvertersKt.toJavaZoneId(zone2);
        // Building a ZonedDateTime rather than formatting the local time alone gives pattern
        // letters for zone or offset something to read.
        ZonedDateTime dateTime2 = ZonedDateTime.of(ConvertersKt.toJavaLocalDateTime(dateTime), zoneId);
        formatter = formatter.withZone(zoneId);
        String formattedTime = dateTime2.format(formatter);
        Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");

        return formattedTime;
    }

    @Override
    public int hashCode() {
        // Hashes the instant alone, consistent with equals.
        return ConvertersKt.toJavaInstant(instant).hashCode();
    }

    /**
     * Compares at millisecond precision, so moments at 1000.2 ms and 1000.7 ms are neither after
     * nor before each other, although compareTo orders them.
     */
    public final boolean isAfter(ZonedMoment realOther) {
        long a = this.instant.toEpochMilliseconds();
        // A null other is treated as if its toEpochMilliseconds() were 0.
        long b = realOther != null ? realOther.instant.toEpochMilliseconds() : 0;
        return a > b;
    }

    /**
     * Uses the same millisecond precision and null rule as isAfter, so a moment at -5000 ms is
     * before null, since -5000 < 0.
     */
    public final boolean isBefore(ZonedMoment realOther) {
        long a = this.instant.toEpochMilliseconds();
        long b = realOther != null ? realOther.instant.toEpochMilliseconds() : 0;
        return a < b;
    }

    /**
     * A null other gives false. Equality is at millisecond precision, so unlike equals, moments at
     * 1000.2 ms and 1000.7 ms count as the same.
     */
    public final boolean isSameInstant(ZonedMoment realOther) {
        boolean result = false;
        if (realOther != null) {
            Instant oInstant = realOther.instant;
            if (oInstant != null) {
                result = this.instant.toEpochMilliseconds() == oInstant.toEpochMilliseconds();
            }
        }
        return result;
    }

    /**
     * Each side uses its own zone. For example, 23:30 at offset -05:00 and 04:30 UTC the next day
     * are the same instant but give different days, so the result is false.
     */
    public final boolean isSameDay(ZonedMoment other) {
        Intrinsics.checkNotNullParameter(other, "other");
        kotlinx.datetime.LocalDateTime dateTime = TimeZoneKt.toLocalDateTime(this.instant, this.zone);
        kotlinx.datetime.LocalDateTime oDateTime = TimeZoneKt.toLocalDateTime(other.instant, other.zone);
        int day = dateTime.getDayOfYear();
        int oDay = oDateTime.getDayOfYear();
        boolean sameDay = day == oDay && dateTime.getYear() == oDateTime.getYear();
        return sameDay;
    }

    /**
     * Adds 24 * delta hours of elapsed time, not calendar days. Across a daylight-saving change
     * the local clock shifts: 12:00 on the day before clocks go forward becomes 13:00.
     */
    public final ZonedMoment plusDays(long delta) {
        DateTimeUnit.TimeBased units = DateTimeUnit.Companion.getHOUR();
        Instant newInstant = InstantJvmKt.plus(this.instant, 24 * delta, units);
        return Factory.ofInstant(newInstant, zone);
    }

    /**
     * Mirror of plusDays, with the same elapsed-time meaning of a day.
     */
    public final ZonedMoment minusDays(long delta) {
        DateTimeUnit.TimeBased units = DateTimeUnit.Companion.getHOUR();
        Instant newInstant = InstantKt.minus(this.instant, 24 * delta, units);
        return Factory.ofInstant(newInstant, zone);
    }

    /**
     * Elapsed hours; the offset is looked up again for the new instant, so it can differ from this
     * one's.
     */
    public final ZonedMoment plusHours(long delta) {
        DateTimeUnit.TimeBased units = DateTimeUnit.Companion.getHOUR();
        Instant newInstant = InstantJvmKt.plus(this.instant, delta, units);
        return Factory.ofInstant(newInstant, zone);
    }

    /**
     * Derives seconds from milliseconds by integer division, which truncates toward zero: for
     * -1500 ms it gives -1, whereas epochSecond gives -2.
     */
    public final long epochSeconds() {
        return this.instant.toEpochMilliseconds() / 1000;
    }

    @Override
    public String toString() {
        // The local date-time is followed directly by the offset, giving a value ending in, say,
        // T08:00-04:00; a zero offset prints as Z.
        return "" + this.dateTime + this.offset;
    }

    /**
     * Returns the UTC time in ISO 8601 format.
     */
    public final String toIsoString() {
        return DateTimeFormatter.ISO_INSTANT.format(ConvertersKt.toJavaInstant(this.instant));
    }

    /**
     * Returns the number of seconds since the Unix epoch.
     */
    public final long epochSecond() {
        return instant.getEpochSeconds();
    }

    /**
     * Returns a new instance with the specified hour value.
     */
    public final ZonedMoment withHour(int hour) {
        // Rebuilds from the stored fields with only hour replaced; month MARCH has ordinal 2 and
        // is passed as 3. An out-of-range hour throws IllegalArgumentException, and the result is
        // resolved anew in zone, so its offset can differ.
        return Factory.of(
                year, month.ordinal() + 1, dayOfMonth,
                hour, minute, second, nano, zone);
    }

    /**
     * Returns a new instance with the specified minute value.
     */
    public final ZonedMoment withMinute(int minute) {
        // Same rebuild as withHour with only minute replaced; a minute outside 0 to 59 throws
        // IllegalArgumentException via Factory.of.
        return Factory.of(
                year, month.ordinal() + 1, dayOfMonth,
                hour, minute, second, nano, zone);
    }
}
