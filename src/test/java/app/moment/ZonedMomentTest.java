package app.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ZonedMomentTest {
    @Test
    public void parseKeepsZoneAndArithmeticMovesTheInstant() {
        ZonedMoment m = ZonedMoment.parse("2024-03-30T22:15:00+01:00[Europe/Paris]");
        assertEquals("2024-03-30T21:15:00Z", m.toIsoString());
        assertEquals(22, m.hour);
        // 2 hours later is 00:15 on the 31st; 4 hours later crosses the spring-forward switch (02:00 -> 03:00): 03:15
        ZonedMoment later = m.plusHours(2);
        assertEquals("2024-03-30T23:15:00Z", later.toIsoString());
        assertEquals(3, m.plusHours(4).hour);
        assertEquals("2024-03-29T21:15:00Z", m.minusDays(1).toIsoString());
        assertTrue(later.isAfter(m));
        assertEquals("30 03 2024 22:15", m.format("dd MM yyyy HH:mm", null));
    }

    @Test
    public void aMomentMovedAcrossTheSpringSwitchIsStoredAndReadBackUnchanged() {
        // 22:15 +01:00 plus 4 hours is 03:15 +02:00 in Paris; Room stores it as text (Converters) and reads it back.
        ZonedMoment later = ZonedMoment.parse("2024-03-30T22:15:00+01:00[Europe/Paris]").plusHours(4);
        com.elvotia.air.database.room.Converters converters = new com.elvotia.air.database.room.Converters();
        assertEquals("2024-03-31T01:15:00Z", converters.stringToDAZonedDateTime(converters.daZonedDateTimeToString(later)).toIsoString());
    }

    @Test
    public void epochHelpersAndStartOfDay() {
        ZonedMoment utc = ZonedMomentsKt.atUtc(86_400L + 3_600L);
        assertEquals("1970-01-02T01:00:00Z", utc.toIsoString());
        assertEquals("1970-01-02T00:00:00Z", utc.startOfDay().toIsoString());
        assertEquals(0L, EpochZeroKt.epochZero().epochSecond());
    }

    @Test
    public void sameDayNeedsTheSameYear() {
        ZonedMoment m = ZonedMoment.parse("2025-05-02T10:00:00Z");
        assertTrue(m.isSameDay(m.plusHours(3)));
        // A year later falls on the same day of the year, but not on the same day
        assertFalse(m.isSameDay(m.plusDays(365)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void ofRejectsAnInvalidDate() {
        ZonedMoment.of(2023, 2, 30, 0, 0, 0, 0, kotlinx.datetime.TimeZone.Companion.getUTC());
    }
}
