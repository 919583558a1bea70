/*
 * Plain view holder for a ScrollView root with a CalendarView, a title TextView and a LinearLayout
 * for content; callers build it from views they already have, and it does no inflating, finding or
 * updating of them.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kizitonwose.calendarview.CalendarView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a calendar, a title and a content layout inside a ScrollView root. getRoot() returns that root.
 */
public final class CalendarLayoutBinding implements ViewBinding {
    public final CalendarView calendarView;

    public final LinearLayout contentLayout;

    public final ScrollView root;

    public final TextView titleView;

    /**
     * Arguments come in as root, calendar, title, then content layout, which is not the order the
     * fields are declared in.
     */
    public CalendarLayoutBinding(ScrollView root, CalendarView calendarView,
                                 TextView titleView, LinearLayout contentLayout) {
        this.root = root;
        this.calendarView = calendarView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
