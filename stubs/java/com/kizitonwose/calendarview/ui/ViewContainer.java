/*
 * Stand-in for kizitonwose CalendarView 1.x (JitPack only): holds the view of a day cell or a month
 * header.
 */
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
