/*
 * Wraps text made of a signed count and a unit letter. The static toBound turns such text into an
 * instant at the start of a day, month or year, relative to today in the system time zone. The
 * whole string must match TimeUnitPattern. It is prefixed with "P" and added as a date period to
 * the start of today; for M and Y the result is then rewound to the first day of its month or
 * year. Equality, hashing and display use the raw string only.
 */
package app.duration;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

import kotlinx.datetime.Clock;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.DatePeriod;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.Instant;
import kotlinx.datetime.InstantJvmKt;
import kotlinx.datetime.InstantKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = TimeUnitBoundSerializer.class)
public final class TimeUnitBound {
    public static final Companion Companion = new Companion();
    public final String asString;

    /**
     * No null check and no pattern check happen here; validation waits until toBound runs.
     */
    public TimeUnitBound(@NotNull String asString) {
        this.asString = asString;
    }

    @NotNull
    public static Instant toBound(String str) {
        Clock.System clock = Clock.System.INSTANCE;
        // The anchors make the whole string match, as in "3D" or "-1M". Text such as "1W" or " 2D"
        // gives null and reaches the exception at the end.
        MatchResult matchResult = TimeUnitPattern.PATTERN.find(str, 0);
        if (matchResult != null) {
            MatchGroup matchGroup = matchResult.getGroups().get(2);
            if (matchGroup != null) {
                // Group 2 is the unit letter. The count is not read separately, because the whole
                // string is reused as the period body.
                char c = matchGroup.getValue().toCharArray()[0];
                // Now and the zone are read on every call, so the same string yields a different
                // bound on a different day.
                Instant instantValue = clock.now();
                LocalDateTime localDateTime = ConvertersKt.toJavaLocalDateTime(TimeZoneKt.toLocalDateTime(instantValue, TimeZone.Companion.currentSystemDefault()));
                int nano = localDateTime.getNano();
                // Rewind to the start of the current day.
                Instant startOfDay = TimeZoneKt.atStartOfDayIn(ConvertersKt.toKotlinLocalDate(localDateTime.toLocalDate()), TimeZone.Companion.currentSystemDefault());
                // For example, "2D" becomes "P2D" and "-3D" becomes "P-3D" before it is parsed as
                // a date period.
                String str2 = "P".concat(str);
                Instant value = InstantJvmKt.plus(startOfDay, DatePeriod.Companion.parse(str2), TimeZone.Companion.currentSystemDefault());
                // For D the shifted start of day is returned as is; for example, "0D" gives today
                // at 00:00 and "1D" gives tomorrow at 00:00.
                if (c != 'D') {
                    if (c == 'M') {
                        // The subtraction uses the shifted date's day of month.
                        // Example: at 15 March 10:30, "-1M" gives 15 February 00:00, and minus 14
                        // days gives 1 February.
                        int dayOfMonth = ConvertersKt.toJavaLocalDateTime(TimeZoneKt.toLocalDateTime(value, TimeZone.Companion.currentSystemDefault())).getDayOfMonth() - 1;
                        value = InstantKt.minus(value, DatePeriod.Companion.parse("P" + dayOfMonth + "D"), TimeZone.Companion.currentSystemDefault());
                    } else {
                        if (c != 'Y') {
                            throw new IllegalStateException("Unknown TimeUnitBound unit");
                        }
                        // The subtraction uses the shifted date's day of year minus one.
                        int dayOfYear = ConvertersKt.toJavaLocalDateTime(TimeZoneKt.toLocalDateTime(value, TimeZone.Companion.currentSystemDefault())).getDayOfYear() - 1;
                        // Example: at 15 March in a non-leap year, "1Y" gives 15 March of the next
                        // year at 00:00. Its day of year is 74, so subtracting 73 days lands on 1
                        // January.
                        value = InstantKt.minus(value, DatePeriod.Companion.parse("P" + dayOfYear + "D"), TimeZone.Companion.currentSystemDefault());
                    }
                }
                return value;
            }
        }
        // Reached when the pattern does not match or its unit group is absent.
        throw new IllegalStateException(("Not able to find unit in this TimeUnitBound: " + str).toString());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeUnitBound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.asString, ((TimeUnitBound) other).asString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.asString.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return toString(this.asString);
    }

    public static final class Companion {
        @NotNull
        public final KSerializer<TimeUnitBound> serializer() {
            return TimeUnitBoundSerializer.INSTANCE;
        }
    }

    @NotNull
    public static String toString(String str) {
        return "TimeUnitBound(asString=" + str + ")";
    }
}
