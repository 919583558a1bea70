/*
 * Wraps an ISO-8601 period string. The static isNegative decides the sign of such a string by
 * collapsing it into one nanosecond total. Equality, hashing and display all use the raw text, so
 * "P1D" and "PT24H" are unequal even though they span the same time. Iso8601DurationSerializer
 * handles serialization.
 */
package app.duration;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.DateTimePeriod;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = Iso8601DurationSerializer.class)
public final class Iso8601Duration {
    public static final Companion Companion = new Companion();
    public final String asString;

    /**
     * No null check and no parsing happen here; the text is kept exactly as given.
     */
    public Iso8601Duration(@NotNull String asString) {
        this.asString = asString;
    }

    // Approximates years as 365 days and months as 30 days.
    public static final boolean isNegative(String str) {
        // parse throws on text that is not a valid ISO period, so a stored string is checked only
        // when this method runs.
        DateTimePeriod parse = DateTimePeriod.Companion.parse(str);
        int totalDays = parse.getYears() * 365 + parse.getMonths() * 30 + parse.getDays();
        int totalHours = totalDays * 24 + parse.getHours();
        int totalMinutes = totalHours * 60 + parse.getMinutes();
        // Example: "-P1D" gives totalDays -1, totalHours -24, totalMinutes -1440 and totalSeconds
        // -86400.
        int totalSeconds = totalMinutes * 60 + parse.getSeconds();
        // Returns true only for a total below zero, so a zero period such as "PT0S" is not
        // negative.
        return totalSeconds * 1000000000L + parse.getNanoseconds() < 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Iso8601Duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.asString, ((Iso8601Duration) other).asString)) {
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
        public final KSerializer<Iso8601Duration> serializer() {
            return Iso8601DurationSerializer.INSTANCE;
        }
    }

    @NotNull
    public static String toString(String str) {
        return "Iso8601Duration(asString=" + str + ")";
    }
}
