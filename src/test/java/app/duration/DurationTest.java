/*
 * Checks instants built from relative time expressions. TimeUnitBound turns strings such as "-2D",
 * "-1M" or "0Y" into the start of that day, month or year. SlidingDuration builds a start and an
 * end from an ISO 8601 limit and offset. The default zone is pinned to Europe/Paris around each
 * test, and results are converted to Paris time before comparing. Expected values are derived from
 * today's date in the same zone.
 */
package app.duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DurationTest {
    private TimeZone saved;

    @Before
    public void fixZone() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    private static ZonedDateTime local(Instant i) {
        return ConvertersKt.toJavaInstant(i).atZone(ZoneId.of("Europe/Paris"));
    }

    @Test
    public void timeUnitBoundSnapsToTheStartOfDayMonthAndYear() {
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Paris"));
        ZonedDateTime day = local(TimeUnitBound.toBound("-2D"));
        // If today in Paris were 17 March, "-2D" would give 15 March at 00:00.
        // ZonedDateTime.equals also compares the zone, which local() sets to Europe/Paris to
        // match.
        assertEquals(today.minusDays(2).atStartOfDay(ZoneId.of("Europe/Paris")), day);
        ZonedDateTime month = local(TimeUnitBound.toBound("-1M"));
        // In January, "-1M" gives the previous December. Only the day, month and hour are checked
        // here, not the year.
        assertEquals(1, month.getDayOfMonth());
        assertEquals(today.minusMonths(1).getMonth(), month.getMonth());
        assertEquals(0, month.getHour());
        ZonedDateTime year = local(TimeUnitBound.toBound("0Y"));
        assertEquals(1, year.getDayOfYear());
        assertEquals(today.getYear(), year.getYear());
    }

    @Test
    public void aYearBoundIntoAYearOfOtherLengthIsItsFirstDay() {
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Paris"));
        // From a common year after February (as 2026-12-17) two years back is a leap year (2024).
        assertEquals(today.minusYears(2).withDayOfYear(1).atStartOfDay(ZoneId.of("Europe/Paris")), local(TimeUnitBound.toBound("-2Y")));
    }

    /**
     * A week unit is refused, and toBound fails with IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void timeUnitBoundRejectsOtherUnits() {
        TimeUnitBound.toBound("-1W");
    }

    @Test
    public void slidingDurationBounds() {
        // Negative limit: the window ends at now + offset and reaches back by the limit.
        SlidingDuration back = new SlidingDuration("-P7D", "-P1D");
        // The one-hour tolerance covers a window that crosses a daylight-saving change, where
        // seven calendar days in Paris last 167 or 169 hours.
        long span = back.end.epochSecond() - back.start.epochSecond();
        assertTrue(Math.abs(span - 7 * 86400) <= 3600);
        // With offset -P1D the window ends a day before now, so its end is strictly in the past.
        assertTrue(back.end.epochSecond() < System.currentTimeMillis() / 1000);
        // Positive limit: the window starts at now + offset.
        SlidingDuration ahead = new SlidingDuration("P2D", "PT0S");
        // Offset PT0S puts the start at construction time, within a minute of the clock read here.
        assertTrue(Math.abs(ahead.start.epochSecond() - System.currentTimeMillis() / 1000) < 60);
        assertTrue(ahead.end.isAfter(ahead.start));
        assertTrue(Iso8601Duration.isNegative("-P1D"));
        assertFalse(Iso8601Duration.isNegative("P1D"));
    }
}
