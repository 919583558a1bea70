/*
 * Supplies the week view with one month's events. It filters the fragment's bound items on the
 * year and month of each event's start time, read in the system default time zone. Matches keep
 * the fragment's order and are returned as a new list.
 */
package app.calendar;

import com.elvotia.air.uicomponents.weekview.MonthEventsProvider;

import app.weekview.WeekEvent;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneOffset;

import kotlin.collections.CollectionsKt;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import java.util.ArrayList;
import java.util.List;

public final class CalendarEventsProvider implements MonthEventsProvider.MonthChangeListener {
    public final CalendarWeeklyFragment fragment;

    public CalendarEventsProvider(CalendarWeeklyFragment calendarWeeklyFragment) {
        this.fragment = calendarWeeklyFragment;
    }

    @Override
    public final List<? extends WeekEvent> fetchEvents(int newYear, int newMonth) {
        Iterable iterable = this.fragment.getBoundItems();
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            Instant instant = ((WeekEvent) element).startTime.toInstant();
            kotlinx.datetime.Instant instantValue = ConvertersKt.toKotlinInstant(instant);
            TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
            ZoneOffset offset = ConvertersKt.toJavaZoneId(timeZone).getRules().getOffset(instant);
            ConvertersKt.toKotlinUtcOffset(offset);
            LocalDateTime localDateTime = ConvertersKt.toJavaLocalDateTime(TimeZoneKt.toLocalDateTime(instantValue, timeZone));
            int year = localDateTime.getYear();
            Month month = localDateTime.getMonth();
            localDateTime.getDayOfMonth();
            localDateTime.getHour();
            localDateTime.getMinute();
            localDateTime.getSecond();
            localDateTime.getNano();
            if (year == newYear && month.getValue() == newMonth) {
                list.add(element);
            }
        }
        return CollectionsKt.toList(list);
    }
}
