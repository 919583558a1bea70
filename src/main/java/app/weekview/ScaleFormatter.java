package app.weekview;

import java.util.Calendar;

/** Texts of the week view: the title of a day column and the label of an hour row. */
public interface ScaleFormatter {
    String format(Calendar date);

    String formatTime(int hour, int minute);
}
