/*
 * Answers month event requests by asking whichever listener the WeekView holds at call time. It
 * returns null when none is set, so the listener can be set or replaced after this delegate is
 * built.
 */
package com.elvotia.air.uicomponents.weekview;

import app.weekview.WeekEvent;

import java.util.List;

public final class MonthChangeDelegate implements MonthEventsProvider.MonthChangeListener {
    public final WeekView weekView;

    public MonthChangeDelegate(WeekView weekView) {
        this.weekView = weekView;
    }

    @Override
    public final List<? extends WeekEvent> fetchEvents(int year, int month) {
        MonthEventsProvider.MonthChangeListener listener = this.weekView.getMonthChangeListener();
        return listener != null ? listener.fetchEvents(year, month) : null;
    }
}
