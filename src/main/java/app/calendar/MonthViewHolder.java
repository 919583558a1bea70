/*
 * Wraps a month header view and keeps its title text view, found once by id, for
 * CalendarMonthAdapter.bind to fill with the month name and year.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import com.elvotia.air.editor.R;
import com.kizitonwose.calendarview.ui.ViewContainer;

public final class MonthViewHolder extends ViewContainer {
    public final TextView monthView;

    public MonthViewHolder(View view) {
        super(view);
        View monthView = view.findViewById(R.id.view_calendar_month_textview);
        this.monthView = (TextView) monthView;
    }
}
