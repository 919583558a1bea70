/*
 * Turns the date picked in a DatePickerDialog into a ZonedMoment and hands it to the callback.
 * When withTime is set, it opens a TimePickerDialog seeded with the initial moment's hour and
 * minute, and TimeSetListener builds the final value from there. Otherwise the moment is built at
 * once from the picked date and the initial moment's time of day and zone.
 */
package editor.submissions.table;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.conversions.DateTimeConversions;
import app.datetime.InstantValue;
import app.datetime.LocalDateTimeValue;
import app.datetime.OffsetValue;
import app.datetime.SystemZone;
import app.moment.ZonedMoment;

import com.elvotia.air.v2.base.R;

import j$.time.DateTimeException;
import j$.time.LocalDateTime;
import j$.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final boolean withTime;
    public final TableFragment fragment;
    public final ZonedMoment initialValue;
    public final kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> callback;

    public DatePickerListener(boolean z, TableFragment tableFragment, ZonedMoment zonedMoment, kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> dispatchLambda) {
        this.withTime = z;
        this.fragment = tableFragment;
        this.initialValue = zonedMoment;
        this.callback = dispatchLambda;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        KProperty[] kPropertyArr = TableFragment.$$delegatedProperties;
        ZonedMoment zonedMoment = this.initialValue;
        kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> callback = this.callback;
        // The time dialog is shown in 24-hour mode (last argument true). It gets the raw 0-based
        // month, and TimeSetListener adds the 1 itself.
        if (this.withTime) {
            TimeSetListener timeSetListener = new TimeSetListener(i, i2, i3, zonedMoment, callback);
            Context context = this.fragment.requireContext();
            int minute = zonedMoment.minute;
            int hour = zonedMoment.hour;
            new TimePickerDialog(context, R.style.AppTheme_Dialog, timeSetListener, hour, minute, true).show();
        } else {
            // DatePicker months run from 0 while LocalDateTime.of expects 1..12, so March arrives
            // as i2 = 2 and is passed as 3.
            int i4 = i2 + 1;
            int hour = zonedMoment.hour;
            int minute = zonedMoment.minute;
            int second = zonedMoment.second;
            int nano = zonedMoment.nano;
            SystemZone systemZone = zonedMoment.zone;
            // Fails immediately if the initial moment has no zone, before any date arithmetic.
            Intrinsics.checkNotNullParameter(systemZone, "zone");
            LocalDateTimeValue.Companion.getClass();
            LocalDateTime localDateTime;
            // An impossible combination makes LocalDateTime.of throw DateTimeException, which is
            // rethrown as IllegalArgumentException, so the callback is not invoked.
            try {
                localDateTime = LocalDateTime.of(i, i4, i3, hour, minute, second, nano);
            } catch (DateTimeException e) {
                throw new IllegalArgumentException(e);
            }
            Intrinsics.checkNotNull(localDateTime);
            InstantValue localToInstant = DateTimeConversions.localToInstant(new LocalDateTimeValue(localDateTime), systemZone);
            // The offset is read from the zone rules at the resolved instant, so a date on the
            // other side of a daylight-saving change gets that side's offset rather than the
            // initial moment's.
            ZoneOffset offset = systemZone.zoneId.getRules().getOffset(localToInstant.instant);
            OffsetValue offsetValue = new OffsetValue(offset);
            callback.invoke(new ZonedMoment(localToInstant, systemZone, offsetValue));
        }
    }
}
