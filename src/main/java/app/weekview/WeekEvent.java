package app.weekview;

import java.util.Calendar;

/**
 * One event of the week view: a submission's period, its title and its colour. The same event is
 * named CalendarEvent by the weekly calendar and read by the week view's tap handling through id.
 */
public class WeekEvent {
    public final String id;
    public final String name;
    public final Calendar startTime;
    public final Calendar endTime;
    public final boolean allDay;
    public int color;

    public WeekEvent(String id, String name, Calendar startTime, Calendar endTime, boolean allDay) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
    }

    public final Calendar getStart() {
        return startTime;
    }

    public final Calendar getEnd() {
        return endTime;
    }

    public final int getColor() {
        return color;
    }

    public final void setColor(int color) {
        this.color = color;
    }
}
