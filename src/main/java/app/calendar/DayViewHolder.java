/*
 * Holds the two views of a calendar day cell, looked up once by id when the cell is created. One
 * is a checkable text view for the day number and selection, the other a text view for the event
 * dot.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableTextView;
import com.kizitonwose.calendarview.ui.ViewContainer;

public final class DayViewHolder extends ViewContainer {
    public final CheckableTextView dayView;

    public final TextView dotView;

    public DayViewHolder(View view) {
        super(view);
        View view2 = view.findViewById(R.id.view_calendar_day_textview);
        this.dayView = (CheckableTextView) view2;
        View view3 = view.findViewById(R.id.view_calendar_dot_textview);
        this.dotView = (TextView) view3;
    }
}
