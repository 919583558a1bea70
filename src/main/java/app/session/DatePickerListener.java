package app.session;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.moment.ZonedMoment;

import com.elvotia.air.v2.base.R;

/**
 * Handles the date picked for a field. With withTime it asks the time next (starting at the
 * initial value's time); otherwise it passes the date on at once, keeping the initial time of day.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    private final boolean withTime;
    private final Context context;
    private final ZonedMoment initialValue;
    private final kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> callback;

    public DatePickerListener(boolean withTime, Context context, ZonedMoment initialValue, kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> callback) {
        this.withTime = withTime;
        this.context = context;
        this.initialValue = initialValue;
        this.callback = callback;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based.
        if (withTime) {
            new TimePickerDialog(context, R.style.DatePickerDialogTheme, (picker, hour, minute) -> callback.invoke(
                    ZonedMoment.of(year, month + 1, dayOfMonth, hour, minute, 0, 0, initialValue.zone)),
                    initialValue.hour, initialValue.minute, true).show();
        } else {
            callback.invoke(ZonedMoment.of(year, month + 1, dayOfMonth, initialValue.hour, initialValue.minute, 0, 0, initialValue.zone));
        }
    }
}
