/*
 * Wraps a layout whose root view is itself the WeekView, so no child lookup is done.
 */
package com.elvotia.air.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvotia.air.uicomponents.weekview.WeekView;

/** View binding of fragment_calendar_weekly, whose root is the week view. */
public final class FragmentCalendarWeeklyBinding implements ViewBinding {
    private final WeekView rootView;
    public final WeekView calendarWeekView;

    private FragmentCalendarWeeklyBinding(WeekView rootView) {
        this.rootView = rootView;
        // Both fields refer to the same object, and calendarWeekView is the root under a second
        // name.
        this.calendarWeekView = rootView;
    }

    @NonNull
    @Override
    public WeekView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarWeeklyBinding bind(@NonNull View view) {
        // Fails with a ClassCastException if the view passed is not a WeekView.
        return new FragmentCalendarWeeklyBinding((WeekView) view);
    }
}
