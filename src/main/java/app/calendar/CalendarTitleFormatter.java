/*
 * Formats the week view's titles and hour labels. format turns the Calendar's instant into a
 * ZonedMoment in the system default zone and picks a pattern by scale option: a fixed day pattern
 * for DAILY, the fragment's pattern for WEEKLY, and an exception for any other option. formatTime
 * puts the hour and minute onto the current moment and formats it in the localized time style.
 */
package app.calendar;

import app.moment.DateFormatStyle;
import app.moment.LocalizedFormatKt;
import app.moment.ZonedMoment;
import app.weekview.ScaleFormatter;

import com.elvotia.air.core.entities.CalendarScaleOption;

import java.time.Instant;
import java.time.ZoneOffset;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZone;

import java.util.Calendar;

public final class CalendarTitleFormatter implements ScaleFormatter {
    public final CalendarWeeklyFragment fragment;

    public final CalendarScaleOption scaleOption;

    public CalendarTitleFormatter(CalendarScaleOption calendarScaleOption, CalendarWeeklyFragment calendarWeeklyFragment) {
        this.scaleOption = calendarScaleOption;
        this.fragment = calendarWeeklyFragment;
    }

    @Override
    public final String format(Calendar calendar) {
        Instant instant = calendar.toInstant();
        kotlinx.datetime.Instant instantValue = ConvertersKt.toKotlinInstant(instant);
        TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
        ZoneOffset offset = ConvertersKt.toJavaZoneId(timeZone).getRules().getOffset(instant);
        ZonedMoment zonedMoment = new ZonedMoment(instantValue, timeZone, ConvertersKt.toKotlinUtcOffset(offset));
        // The scale is fixed at construction, so a formatter built with an unsupported option
        // fails on its first title, not when it is created.
        switch (this.scaleOption) {
            case DAILY:
                return zonedMoment.format("d MMMM yyyy", null);
            case WEEKLY:
                String pattern = this.fragment.getDateFormatPattern();
                return zonedMoment.format(pattern, null);
            default:
                throw new IllegalStateException("Cannot use CalendarWeeklyFragment with " + this.scaleOption.name() + " scale option");
        }
    }

    @Override
    public final String formatTime(int hour, int minute) {
        // The current date only carries the time. For example, hour 14 and minute 0 give the
        // locale's rendering of 14:00.
        ZonedMoment zonedMoment = ZonedMoment.Factory.now();
        zonedMoment = zonedMoment.withHour(hour).withMinute(minute);
        DateFormatStyle style = DateFormatStyle.TIME;
        return LocalizedFormatKt.formatLocalized(zonedMoment.instant, zonedMoment.zone, style);
    }
}
