package app.moment;

import Uc.k;
import Uc.p_2;

/**
 * Represent the moment in UTC at 1970-01-01T00:00:00Z
 */
public final class EpochZeroKt {
    /**
     * Represent the moment in UTC at 1970-01-01T00:00:00Z
     */
    public static final ZonedMoment epochZero() {
        // Epoch milli 0 read in UTC, so its calendar fields show midnight of the epoch day.
        k instant = k.a_2.b(k.Companion, 0L);
        p_2 utcZone = p_2.b;
        ZonedMoment moment = ZonedMoment.Factory.ofInstant(instant, utcZone);
        return moment;
    }
}
