package com.elvotia.air.uicomponents.weekview;

import D4.j_2;
import D4.k;

import java.util.List;

public final class MonthEventsProvider implements k {
    public MonthChangeDelegate provider;

    /**
     * Example: index 25 gives year 2, month 2. A negative index gives a month of 0 or below,
     * because Java's / and % truncate toward zero.
     */
    public final List<? extends j_2> a(int periodIndex) {
        MonthChangeDelegate delegate = this.provider;
        ob.k.c(delegate);
        // The index counts months: twelve per year, months numbered from 1.
        return delegate.fetchEvents(periodIndex / 12, periodIndex % 12 + 1);
    }

    public interface MonthChangeListener {
        List<? extends j_2> fetchEvents(int year, int month);
    }
}
