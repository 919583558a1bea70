/*
 * Converts between java.time ZonedDateTime and ZonedMoment. fromZoned wraps the ZonedDateTime's
 * instant and zone in k and p_2 values and builds the moment through Factory.ofInstant. toZoned
 * rebuilds a ZonedDateTime from the moment's instant and zone, so a round trip keeps both the
 * instant and the zone.
 */
package app.moment;

import Uc.k;
import Uc.p_2;

import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;

public final class ZonedBridgeKt {
    public static final ZonedMoment fromZoned(ZonedDateTime $this$fromZoned) {
        Instant jtInstant = $this$fromZoned.toInstant();
        ob.k.e(jtInstant, "toInstant(...)");

        k instant = new k(jtInstant);
        ZoneId jtZone = $this$fromZoned.getZone();
        ob.k.e(jtZone, "getZone(...)");

        p_2 zone = p_2.a_2.c(jtZone);
        ZonedMoment moment = ZonedMoment.Factory.ofInstant(instant, zone);
        return moment;
    }

    public static final ZonedDateTime toZoned(ZonedMoment $this$toZoned) {
        k instant = $this$toZoned.instant;
        ob.k.f(instant, "<this>");
        p_2 systemZone = $this$toZoned.zone;
        ob.k.f(systemZone, "<this>");

        // Create a ZonedDateTime from the instant and its zone
        ZonedDateTime jtZoned = ZonedDateTime.ofInstant(instant.i, systemZone.a);
        ob.k.e(jtZoned, "ofInstant(...)");
        return jtZoned;
    }
}
