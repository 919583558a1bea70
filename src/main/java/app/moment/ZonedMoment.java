package app.moment;

import G5.A_2;

import Uc.h_2;
import Uc.k;
import Uc.l_2;
import Uc.m_2;
import Uc.n_2;
import Uc.o_2;
import Uc.p_2;
import Uc.q_2;

import j$.time.Clock;
import j$.time.DateTimeException;
import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.LocalTime;
import j$.time.Month;
import j$.time.ZoneId;
import j$.time.ZoneOffset;
import j$.time.ZonedDateTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.DateTimeParseException;
import j$.time.temporal.ChronoField;
import j$.time.temporal.TemporalAccessor;

import java.util.Locale;

/**
 * Represents a moment in time within a specific time zone.
 */
public final class ZonedMoment implements Comparable<ZonedMoment> {
    /**
     * Only instant and zone decide equality, ordering and hashing; offset, dateTime and the
     * calendar fields below are kept for display and for rebuilding values.
     */
    public final k instant;
    public final p_2 zone;
    public final q_2 offset;
    public final o_2 dateTime;

    public final int year;
    public final Month month;
    public final int dayOfMonth;
    public final int hour;
    public final int minute;
    public final int second;
    public final int nano;

    /**
     * Instant and zone are null-checked but offset is stored as given. Factory.ofInstant is the
     * path that derives offset from the zone rules.
     */
    public ZonedMoment(k instant, p_2 zone, q_2 offset) {
        ob.k.f(instant, "instant");
        ob.k.f(zone, "zone");
        this.instant = instant;
        this.zone = zone;
        this.offset = offset;
        this.dateTime = A_2.B(instant, zone);

        LocalDateTime localDateTime = dateTime.i;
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
        return moment.format("d MMMM yyyy HH:mm", null);
    }

    public static final class Factory {
        public static ZonedMoment now() {
            p_2 systemZone = p_2.a_2.a();
            Instant instant = Clock.systemUTC().instant();
            ob.k.e(instant, "instant(...)");
            return ofInstant(new k(instant), systemZone);
        }

        public static ZonedMoment of(
                int year, int month, int dayOfMonth, int hour, int minute, int second, int nanoSecond,
                p_2 zone)
        {
            ob.k.f(zone, "zone");

            Object companion = o_2.Companion;
            LocalDateTime localDateTime;
            // LocalDateTime.of rejects out-of-range fields, such as month 13 or day 30 in
            // February. The DateTimeException is rethrown as IllegalArgumentException.
            try {
                localDateTime = LocalDateTime.of(
                    year, month, dayOfMonth,
                    hour, minute, second, nanoSecond);
            } catch (DateTimeException e) {
                throw new IllegalArgumentException(e);
            }

            ob.k.c(localDateTime);
            o_2 localDateTimeValue = new o_2(localDateTime);
            // The wall-clock fields are resolved to an instant in the zone. The offset is then
            // computed again from that instant.
            k instant = A_2.A(localDateTimeValue, zone);
            return ofInstant(instant, zone);
        }

        public static ZonedMoment ofInstant(k instant, p_2 zone) {
            ob.k.f(instant, "instant");
            ob.k.f(zone, "zone");
            // The offset is taken from the zone rules at this exact instant, so it follows
            // daylight saving. A zone at +01:00 in winter yields +02:00 for a summer instant.
            ZoneOffset offset = zone.a.getRules().getOffset(instant.i);
            q_2 offsetValue = new q_2(offset);
            return new ZonedMoment(instant, zone, offsetValue);
        }

        /**
         * ISO_OFFSET_DATE_TIME is tried first. Text with a trailing bracketed region ID fails that
         * parser and is retried with ISO_ZONED_DATE_TIME. If the second parse fails, its
         * DateTimeParseException propagates.
         */
        public static ZonedMoment parse(String value) {
            ob.k.f(value, "value");
            TemporalAccessor parsedTime;
            try {
                parsedTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(value);
                ob.k.c(parsedTime);
            } catch (DateTimeParseException ignored) {
                parsedTime = DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(value);
                ob.k.c(parsedTime);
            }

            try {
                ZonedMoment result;
                ChronoField epochSecond = ChronoField.INSTANT_SECONDS;
                // When the parsed value supports INSTANT_SECONDS, the instant is taken from it
                // directly. The parsed zone then only decides the offset and the calendar fields.
                if (parsedTime.isSupported(epochSecond)) {
                    long epoch = parsedTime.getLong(epochSecond);
                    int nanoSecond = parsedTime.get(ChronoField.NANO_OF_SECOND);
                    ZoneId zoneId = ZoneId.from(parsedTime);
                    ob.k.e(zoneId, "from(...)");
                    p_2 zone = p_2.a_2.c(zoneId);
                    k instant = k.a_2.a(epoch, nanoSecond);
                    result = ofInstant(instant, zone);
                }
                else {
                    LocalDate date = LocalDate.from(parsedTime);
                    ob.k.e(date, "from(...)");
                    LocalTime time = LocalTime.from(parsedTime);
                    ob.k.e(time, "from(...)");
                    LocalDateTime localDateTime = date.atTime(time);
                    ob.k.e(localDateTime, "atTime(...)");
                    o_2 dateTime = new o_2(localDateTime);
                    ZoneId zoneId = ZoneId.from(parsedTime);
                    ob.k.e(zoneId, "from(...)");
                    p_2 zone2 = p_2.a_2.c(zoneId);
                    k instant2 = A_2.A(dateTime, zone2);
                    ZoneId zoneId2 = ZoneId.from(parsedTime);
                    ob.k.e(zoneId2, "from(...)");
                    p_2 systemZone = p_2.a_2.c(zoneId2);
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
     * atStartOfDay gives the first valid local time of the date. On a day whose midnight falls in
     * a daylight-saving gap, the result can be later than 00:00.
     */
    public final ZonedMoment startOfDay() {
        ZonedMoment moment = this;
        k instant = moment.instant;
        p_2 zone = moment.zone;
        o_2 localDateTime = A_2.B(instant, zone);
        Object companion = n_2.Companion;
        LocalDate date = localDateTime.i.toLocalDate();
        ob.k.e(date, "toLocalDate(...)");
        new n_2(date);
        ZoneId zoneId = zone.a;
        Instant date2 = date.atStartOfDay(zoneId).toInstant();
        return Factory.ofInstant(new k(date2), zone);
    }

    @Override
    public int compareTo(ZonedMoment other) {
        ob.k.f(other, "other");
        k ni = this.instant;
        long a1 = ni.i.getEpochSecond();
        k oi = other.instant;
        long b1 = oi.i.getEpochSecond();
        int num1 = a1 < b1 ? -1 : a1 == b1 ? 0 : 1;
        int num2 = num1 == 0 ? ob.k.h(ni.i.getNano(), oi.i.getNano()) : num1;
        return num2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean areEqual = false;
        if (obj instanceof ZonedMoment) {
            k oi = ((ZonedMoment) obj).instant;
            areEqual = ob.k.a(this.instant, oi);
        }
        return areEqual;
    }

    /**
     * A null zone means this moment's own zone. Only the language of the default locale is kept,
     * so a default of en-GB formats as en.
     */
    public final String format(String pattern, p_2 zone) {
        p_2 zone2;
        if (zone == null) {
            zone2 = this.zone;
        }
        else {
            zone2 = zone;
        }

        k instant = this.instant;
        ob.k.f(instant, "instant");
        ob.k.f(zone2, "zone");
        ob.k.f(pattern, "pattern");

        // Get current locale
        String language = Locale.getDefault().getLanguage();
        ob.k.e(language, "getLanguage(...)");
        Locale locale = Locale.forLanguageTag(language);

        // Format the date/time in the chosen zone
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, locale);
        o_2 dateTime = A_2.B(instant, zone2);
        ZoneId zoneId = zone2.a;
        ZonedDateTime dateTime2 = ZonedDateTime.of(dateTime.i, zoneId);
        formatter = formatter.withZone(zoneId);
        String formattedTime = dateTime2.format(formatter);
        ob.k.e(formattedTime, "format(...)");

        return formattedTime;
    }

    @Override
    public int hashCode() {
        return instant.i.hashCode();
    }

    public final boolean isAfter(ZonedMoment realOther) {
        long a = this.instant.a();
        // A null other is treated as if its a() were 0.
        long b = realOther != null ? realOther.instant.a() : 0;
        return a > b;
    }

    public final boolean isBefore(ZonedMoment realOther) {
        long a = this.instant.a();
        long b = realOther != null ? realOther.instant.a() : 0;
        return a < b;
    }

    /**
     * Returns false for a null other instead of throwing.
     */
    public final boolean isSameInstant(ZonedMoment realOther) {
        boolean result = false;
        if (realOther != null) {
            k oInstant = realOther.instant;
            if (oInstant != null) {
                result = this.instant.a() == oInstant.a();
            }
        }
        return result;
    }

    public final boolean isSameDay(ZonedMoment other) {
        ob.k.f(other, "other");
        o_2 dateTime = A_2.B(this.instant, this.zone);
        o_2 oDateTime = A_2.B(other.instant, other.zone);
        int day = dateTime.i.getDayOfYear();
        int oDay = oDateTime.i.getDayOfYear();
        boolean sameDay = day == oDay;
        return sameDay;
    }

    public final ZonedMoment plusDays(long delta) {
        h_2.e units = h_2.d;
        k newInstant = m_2.b(this.instant, 24 * delta, units);
        return new ZonedMoment(newInstant, zone, offset);
    }

    public final ZonedMoment minusDays(long delta) {
        h_2.e units = h_2.d;
        k newInstant = l_2.a(this.instant, 24 * delta, units);
        return new ZonedMoment(newInstant, zone, offset);
    }

    public final ZonedMoment plusHours(long delta) {
        h_2.e units = h_2.b;
        k newInstant = l_2.a(this.instant, delta, units);
        return new ZonedMoment(newInstant, zone, offset);
    }

    public final long epochSeconds() {
        return this.instant.a() / 1000;
    }

    @Override
    public String toString() {
        // Prints the local date-time immediately followed by the offset, with no separator.
        return "" + this.dateTime + this.offset;
    }

    /**
     * Returns the UTC time in ISO 8601 format.
     */
    public final String toIsoString() {
        // ISO_INSTANT always renders in UTC with a Z suffix, whatever the zone.
        return DateTimeFormatter.ISO_INSTANT.format(this.instant.i);
    }

    /**
     * Returns the number of seconds since the Unix epoch.
     */
    public final long epochSecond() {
        return instant.i.getEpochSecond();
    }

    /**
     * Returns a new instance with the specified hour value.
     */
    public final ZonedMoment withHour(int hour) {
        // The hour parameter shadows the field, so the new hour is used while the other fields are
        // kept. Month is an enum, so ordinal() + 1 gives 1–12. An invalid hour throws
        // IllegalArgumentException through Factory.of.
        return Factory.of(
                year, month.ordinal() + 1, dayOfMonth,
                hour, minute, second, nano, zone);
    }

    /**
     * Returns a new instance with the specified minute value.
     */
    public final ZonedMoment withMinute(int minute) {
        // Works the same as withHour. A minute outside 0–59 throws IllegalArgumentException.
        return Factory.of(
                year, month.ordinal() + 1, dayOfMonth,
                hour, minute, second, nano, zone);
    }
}
