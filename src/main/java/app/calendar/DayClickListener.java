/*
 * Handles taps on a month-calendar day cell and toggles the fragment's single selected day.
 * Tapping the selected day again unchecks it and clears the shown content. Tapping another day
 * checks it, unchecks the previous cell, and shows that day's group if one was found at bind time.
 */
package app.calendar;

import android.view.View;

import com.xwray.groupie.ExpandableGroup;

import com.elvotia.air.editor.common.components.CheckableTextView;
import com.kizitonwose.calendarview.model.CalendarDay;

import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final CalendarDay day;

    public final DayViewHolder holder;

    public final ExpandableGroup event;

    public final CalendarMonthlyFragment fragment;

    public DayClickListener(CalendarMonthlyFragment calendarMonthlyFragment, DayViewHolder dayViewHolder, CalendarDay calendarDay, ExpandableGroup fieldEntry) {
        this.fragment = calendarMonthlyFragment;
        this.holder = dayViewHolder;
        this.day = calendarDay;
        this.event = fieldEntry;
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(this.fragment.getSelectedDay(), this.day)) {
            this.holder.dayView.setChecked(false);
            this.fragment.setSelectedDay(null);
            this.fragment.clearCalendar();
            return;
        }
        this.holder.dayView.setChecked(true);
        // The previous container is read before it is replaced. If it is this same holder, the
        // cell is unchecked right after being checked.
        DayViewHolder dayViewHolder = this.fragment.getSelectedDayContainer();
        CheckableTextView checkableTextView = dayViewHolder != null ? dayViewHolder.dayView : null;
        if (checkableTextView != null) {
            checkableTextView.setChecked(false);
        }
        this.fragment.setSelectedDay(this.day);
        this.fragment.setSelectedDayContainer(this.holder);
        // event was captured when the cell was bound, so groups changed since then are not
        // reflected until the cell is bound again.
        if (this.event != null) {
            this.fragment.showDay(this.event);
        } else {
            this.fragment.clearCalendar();
        }
    }
}
