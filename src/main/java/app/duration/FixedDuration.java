/*
 * Holds a duration string and a starting-point string as an immutable value that is compared on
 * both strings. The Serializable annotation and Companion.serializer both lead to
 * FixedDurationSerializer. toString reuses the static display helpers of Iso8601Duration and
 * TimeUnitBound without parsing either string.
 */
package app.duration;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = FixedDurationSerializer.class)
public final class FixedDuration {
    public static final Companion Companion = new Companion();
    public final String duration;
    public final String startingPoint;

    /**
     * Only null is rejected here; neither string is parsed or validated, so malformed text is
     * stored as given.
     */
    public FixedDuration(@NotNull String duration, @NotNull String startingPoint) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(startingPoint, "startingPoint");
        this.duration = duration;
        this.startingPoint = startingPoint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, ((FixedDuration) other).duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startingPoint, ((FixedDuration) other).startingPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal values hash alike; for
        // example, two instances built from identical strings give identical hashes.
        return this.startingPoint.hashCode() + this.duration.hashCode() * 31;
    }

    @NotNull
    @Override
    public final String toString() {
        return "FixedDuration(duration=" + Iso8601Duration.toString(this.duration) + ", startingPoint=" + TimeUnitBound.toString(this.startingPoint) + ")";
    }

    public static final class Companion {
        @NotNull
        public final KSerializer<FixedDuration> serializer() {
            return FixedDurationSerializer.INSTANCE;
        }
    }
}
