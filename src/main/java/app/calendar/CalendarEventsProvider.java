package app.calendar;

import com.elvotia.air.uicomponents.weekview.MonthEventsProvider;

import app.weekview.WeekEvent;

import j$.time.Instant;
import j$.time.LocalDateTime;
import j$.time.Month;
import j$.time.ZoneOffset;
import j$.util.DesugarCalendar;

import java.util.ArrayList;
import java.util.List;

public final class CalendarEventsProvider implements MonthEventsProvider.MonthChangeListener {
    public final CalendarWeeklyFragment fragment;

    public CalendarEventsProvider(CalendarWeeklyFragment calendarWeeklyFragment) {
        this.fragment = calendarWeeklyFragment;
    }

    @Override
    public final List<? extends WeekEvent> fetchEvents(int newYear, int newMonth) {
        Iterable iterable = this.fragment.boundItems;
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            Instant instant = DesugarCalendar.toInstant(((WeekEvent) element).startTime);
            Uc.k instantValue = new Uc.k(instant);
            Uc.p_2 timeZone = Uc.p_2.a_2.a();
            ZoneOffset offset = timeZone.a.getRules().getOffset(instant);
            new Uc.q_2(offset);
            // Only year and month of the start time decide membership; an event spanning two
            // months appears under its start month only.
            LocalDateTime localDateTime = G5.A_2.B(instantValue, timeZone).i;
            int year = localDateTime.getYear();
            Month month = localDateTime.getMonth();
            localDateTime.getDayOfMonth();
            localDateTime.getHour();
            localDateTime.getMinute();
            localDateTime.getSecond();
            localDateTime.getNano();
            // Entries from other months are dropped; an empty boundItems yields an empty list.
            if (year == newYear && month.getValue() == newMonth) {
                list.add(element);
            }
        }
        return bb.u_2.n0(list);
    }
}
