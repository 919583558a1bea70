/*
 * Completes the date-then-time flow started by DatePickerListener. It keeps the picked year,
 * 0-based month and day, combines them with the chosen hour and minute and the initial moment's
 * seconds, nanos and zone, and passes the resulting ZonedMoment to the callback.
 */
package editor.submissions.table;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.conversions.DateTimeConversions;
import app.datetime.InstantValue;
import app.datetime.LocalDateTimeValue;
import app.datetime.OffsetValue;
import app.datetime.SystemZone;
import app.moment.ZonedMoment;

import j$.time.DateTimeException;
import j$.time.LocalDateTime;
import j$.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final int year;
    public final int month;
    public final int day;
    public final ZonedMoment initialValue;
    public final kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> callback;

    public TimeSetListener(int i, int i2, int i3, ZonedMoment zonedMoment, kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> dispatchLambda) {
        this.year = i;
        this.month = i2;
        this.day = i3;
        this.initialValue = zonedMoment;
        this.callback = dispatchLambda;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        int i3 = this.year;
        int i4 = this.day;
        KProperty[] kPropertyArr = TableFragment.$$delegatedProperties;
        // The stored month is the DatePicker's 0-based value, so December arrives as 11 and
        // becomes 12.
        int i5 = this.month + 1;
        ZonedMoment zonedMoment = this.initialValue;
        int second = zonedMoment.second;
        int nano = zonedMoment.nano;
        SystemZone systemZone = zonedMoment.zone;
        // Fails immediately if the initial moment has no zone.
        Intrinsics.checkNotNullParameter(systemZone, "zone");
        LocalDateTimeValue.Companion.getClass();
        LocalDateTime localDateTime;
        // Invalid fields make LocalDateTime.of throw DateTimeException, which is rethrown as
        // IllegalArgumentException, so the callback is skipped.
        try {
            localDateTime = LocalDateTime.of(i3, i5, i4, i, i2, second, nano);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
        Intrinsics.checkNotNull(localDateTime);
        InstantValue localToInstant = DateTimeConversions.localToInstant(new LocalDateTimeValue(localDateTime), systemZone);
        // The offset is read at the resolved instant, so a time picked across a daylight-saving
        // change gets that side's offset, not the initial moment's.
        ZoneOffset offset = systemZone.zoneId.getRules().getOffset(localToInstant.instant);
        OffsetValue offsetValue = new OffsetValue(offset);
        ZonedMoment zonedMoment2 = new ZonedMoment(localToInstant, systemZone, offsetValue);
        this.callback.invoke(zonedMoment2);
    }
}
