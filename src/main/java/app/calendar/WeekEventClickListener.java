/*
 * Opens the editor for a tapped week-view event by building an edit intent from the event's id and
 * starting it from the weekly fragment.
 */
package app.calendar;

import android.content.Intent;
import android.graphics.RectF;

import com.elvotia.air.uicomponents.weekview.WeekView;

import app.navigation.NavigationIntentsKt;
import app.weekview.WeekEvent;

public final class WeekEventClickListener implements WeekView.EventClickListener {
    public final CalendarWeeklyFragment fragment;

    public WeekEventClickListener(CalendarWeeklyFragment calendarWeeklyFragment) {
        this.fragment = calendarWeeklyFragment;
    }

    @Override
    public final void onEventClick(WeekEvent weekEvent, RectF rectF) {
        String id = weekEvent.id;
        // Events without an id are ignored, so tapping them does nothing.
        if (id != null) {
            Intent intent = NavigationIntentsKt.createEditIntent(6, id, false, false);
            this.fragment.startActivity(intent);
        }
    }
}
