/*
 * Binds each day cell of the month calendar. It writes the day number and the fragment's dot text,
 * and colours the number by whether the day belongs to the shown month. It then scans the
 * fragment's day groups for one whose date matches the day. That match, or null, is handed to a
 * DayClickListener on the cell and also decides whether the dot shows. All of this state is read
 * from the fragment at bind time, so a cell picks up changed groups only when it is bound again.
 */
package app.calendar;

import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Group;
import app.moment.ZonedMoment;
import app.submission.ui.GroupDateItem;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.LocalDate;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDayAdapter implements DayBinder {
    public final CalendarMonthlyFragment fragment;

    public CalendarDayAdapter(CalendarMonthlyFragment calendarMonthlyFragment) {
        this.fragment = calendarMonthlyFragment;
    }

    @Override
    public final DayViewHolder create(View view) {
        return new DayViewHolder(view);
    }

    @Override
    public final void bind(ViewContainer container, CalendarDay day) {
        Object next;
        // The cast relies on the container having been built by create above.
        DayViewHolder dayViewHolder = (DayViewHolder) container;
        LocalDate localDate = day.getDate();
        String date = String.valueOf(localDate.getDayOfMonth());
        dayViewHolder.dayView.setText(date);
        TextView textView = dayViewHolder.dotView;
        textView.setText(this.fragment.getDotText());
        if (day.getOwner() == DayOwner.THIS_MONTH) {
            dayViewHolder.dayView.setTextColor(this.fragment.getDayTextColor());
        } else {
            dayViewHolder.dayView.setTextColor(this.fragment.getOutOfMonthDayTextColor());
        }
        // Find the first entry whose date falls on this day.
        Iterator it = ((Iterable) this.fragment.getDayGroups()).iterator();
        while (true) {
            if (!it.hasNext()) {
                // When the loop runs out, next is null, which hides the dot and gives the click
                // listener no group.
                next = null;
                break;
            } else {
                next = it.next();
                // Only the first child of each group is checked. When it is not a GroupDateItem,
                // flag stays false and the scan moves on.
                Group groupItem = ((ExpandableGroup) next).getGroup(0);
                GroupDateItem groupDateItem2 = groupItem instanceof GroupDateItem ? (GroupDateItem) groupItem : null;
                boolean flag = false;
                if (groupDateItem2 != null) {
                    ZonedMoment moment = groupDateItem2.localeDate;
                    // Both sides are rebuilt from year, month and day alone, so time and zone drop
                    // out. For example, a moment at 23:30 on 5 March matches the 5 March cell.
                    LocalDate localDate2 = LocalDate.of(moment.year, moment.month.getValue(), moment.dayOfMonth);
                    LocalDate localDate3 = LocalDate.of(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth());
                    flag = Intrinsics.areEqual(localDate2, localDate3);
                }
                if (flag) {
                    break;
                }
            }
        }
        ExpandableGroup event = (ExpandableGroup) next;
        dayViewHolder.getView().setOnClickListener(new DayClickListener(this.fragment, dayViewHolder, day, event));
        // The dot shows only when an entry was found.
        dayViewHolder.dotView.setVisibility(event == null ? View.GONE : View.VISIBLE);
    }
}
