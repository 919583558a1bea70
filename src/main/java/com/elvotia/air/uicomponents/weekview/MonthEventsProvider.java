/*
 * Turns the single period index from WeekViewLoader into a year and a month and asks the provider
 * delegate for that month's events. The provider must be assigned before the first onLoad.
 */
package com.elvotia.air.uicomponents.weekview;

import app.weekview.WeekEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MonthEventsProvider implements WeekViewLoader {
    public MonthChangeDelegate provider;

    @Override
    public final List<? extends WeekEvent> onLoad(int periodIndex) {
        MonthChangeDelegate delegate = this.provider;
        // A null provider throws here instead of returning an empty list.
        Intrinsics.checkNotNull(delegate);
        // The index counts months: twelve per year, months numbered from 1.
        return delegate.fetchEvents(periodIndex / 12, periodIndex % 12 + 1);
    }

    public interface MonthChangeListener {
        List<? extends WeekEvent> fetchEvents(int year, int month);
    }
}
