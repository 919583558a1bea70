/*
 * Wraps an already inflated fragment_calendar_monthly view, whose root must be a LinearLayout, and
 * exposes its calendar view, empty-state text and inner layout as fields. bind is the only way to
 * create an instance, so inflating is left to the caller.
 */
package com.elvotia.air.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotia.air.editor.R;
import com.kizitonwose.calendarview.CalendarView;

/** View binding of fragment_calendar_monthly. */
public final class FragmentCalendarMonthlyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CalendarView fragmentCalendarMonthlyCalendarview;
    public final TextView fragmentCalendarMonthlyEmptyState;
    public final LinearLayout fragmentCalendarMonthlyLayout;

    private FragmentCalendarMonthlyBinding(LinearLayout rootView, CalendarView calendarView, TextView emptyState, LinearLayout layout) {
        this.rootView = rootView;
        this.fragmentCalendarMonthlyCalendarview = calendarView;
        this.fragmentCalendarMonthlyEmptyState = emptyState;
        this.fragmentCalendarMonthlyLayout = layout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarMonthlyBinding bind(@NonNull View view) {
        // Lookups are not checked, so an id absent from the tree leaves its field null rather than
        // throwing. findChildViewById searches only below the root, so an id set on the root
        // itself is not matched.
        return new FragmentCalendarMonthlyBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.fragment_calendar_monthly_calendarview),
                ViewBindings.findChildViewById(view, R.id.fragment_calendar_monthly_empty_state),
                ViewBindings.findChildViewById(view, R.id.fragment_calendar_monthly_layout));
    }
}
