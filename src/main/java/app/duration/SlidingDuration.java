/*
 * Computes a time window relative to the moment of construction. The offset period shifts now to
 * an anchor, and the limit period extends from that anchor forward, or backward when isNegative
 * reports it negative. start and end are fixed once in the constructor from the system clock and
 * the current system time zone. Equality and hashing ignore them and compare only limit, offset
 * and clock, so equal instances may hold different windows. SlidingDurationSerializer keeps just
 * the two strings, so decoding recomputes the window at decode time.
 */
package app.duration;

import app.moment.ZonedMoment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Clock;
import kotlinx.datetime.DateTimePeriod;
import kotlinx.datetime.Instant;
import kotlinx.datetime.InstantJvmKt;
import kotlinx.datetime.InstantKt;
import kotlinx.datetime.TimeZone;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = SlidingDurationSerializer.class)
public final class SlidingDuration {
    public static final Companion Companion = new Companion();
    public final String limit;
    public final String offset;
    public final Clock clock;
    public final ZonedMoment start;
    public final ZonedMoment end;

    public SlidingDuration(@NotNull String limit, @NotNull String offset) {
        // Every instance uses the system clock, since no constructor accepts another.
        Clock.System clock = Clock.System.INSTANCE;
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(offset, "offset");
        this.limit = limit;
        this.offset = offset;
        this.clock = clock;
        // Now is read once, so start and end derive from the same instant.
        Instant instantValue = clock.now();
        // A negative limit reaches back from the offset point, which then becomes the end.
        Instant startInstant;
        // Example at 10:00 with offset "-PT1H": a limit of "-PT2H" gives start 07:00 and end
        // 09:00, while "PT2H" gives start 09:00 and end 11:00. Invalid period text makes parse
        // throw and aborts construction.
        if (Iso8601Duration.isNegative(limit)) {
            Instant instantValue2 = InstantJvmKt.plus(instantValue, DateTimePeriod.Companion.parse(offset), TimeZone.Companion.currentSystemDefault());
            startInstant = InstantJvmKt.plus(instantValue2, DateTimePeriod.Companion.parse(limit), TimeZone.Companion.currentSystemDefault());
        } else {
            startInstant = InstantJvmKt.plus(instantValue, DateTimePeriod.Companion.parse(offset), TimeZone.Companion.currentSystemDefault());
        }
        Instant endInstant;
        if (Iso8601Duration.isNegative(limit)) {
            endInstant = InstantJvmKt.plus(instantValue, DateTimePeriod.Companion.parse(offset), TimeZone.Companion.currentSystemDefault());
        } else {
            Instant instantValue3 = InstantJvmKt.plus(instantValue, DateTimePeriod.Companion.parse(offset), TimeZone.Companion.currentSystemDefault());
            endInstant = InstantJvmKt.plus(instantValue3, DateTimePeriod.Companion.parse(limit), TimeZone.Companion.currentSystemDefault());
        }
        // Both instants are converted with the system default time zone read during construction.
        this.start = ZonedMoment.Factory.ofInstant(startInstant, TimeZone.Companion.currentSystemDefault());
        this.end = ZonedMoment.Factory.ofInstant(endInstant, TimeZone.Companion.currentSystemDefault());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlidingDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, ((SlidingDuration) other).limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, ((SlidingDuration) other).offset)) {
            return false;
        }
        // The constructor always stores the same system clock, so in practice this check never
        // separates two instances.
        if (!Intrinsics.areEqual(this.clock, ((SlidingDuration) other).clock)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clock.hashCode() + (this.limit.hashCode() * 31 + this.offset.hashCode()) * 31;
    }

    @NotNull
    @Override
    public final String toString() {
        return "SlidingDuration(limit=" + Iso8601Duration.toString(this.limit) + ", offset=" + Iso8601Duration.toString(this.offset) + ", clock=" + this.clock + ")";
    }

    public static final class Companion {
        @NotNull
        public final KSerializer<SlidingDuration> serializer() {
            return SlidingDurationSerializer.INSTANCE;
        }
    }
}
