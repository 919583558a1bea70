/*
 * Builds ZonedMoment values from an epoch millisecond count, turned into k by k.a_2.b. The instant
 * is placed in the zone p_2.a_2.a() or the zone p_2.b, and both paths go through
 * Factory.ofInstant.
 */
package app.moment;

import Uc.k;
import Uc.p_2;

public final class ZonedMomentsKt {
    /**
     * Represent at system time zone
     */
    public static final ZonedMoment atSystemZone(long epochMilli) {
        k instant = k.a_2.b(k.Companion, epochMilli);
        p_2 systemZone = p_2.a_2.a();
        ZonedMoment moment = ZonedMoment.Factory.ofInstant(instant, systemZone);
        return moment;
    }

    /**
     * Represent at UTC time zone
     */
    public static final ZonedMoment atUtc(long epochMilli) {
        k instant = k.a_2.b(k.Companion, epochMilli);
        p_2 utcZone = p_2.b;
        ZonedMoment moment = ZonedMoment.Factory.ofInstant(instant, utcZone);
        return moment;
    }
}
