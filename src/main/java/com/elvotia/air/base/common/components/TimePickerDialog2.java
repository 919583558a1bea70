/*
 * Shows an alert dialog around a custom hour-minute-second picker, seeded with the given time, and
 * reports either the chosen time or a clear request to an OnTimeSetListener. The constructor
 * inflates the picker layout and sets the title from the starting time. It points OK and the
 * neutral clear button at this class's onClick, and gives cancel a null handler so cancel only
 * dismisses.
 */
package com.elvotia.air.base.common.components;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.elvotia.air.v2.base.R;

import app.concurrent.TimeFormatter;

import java.util.Arrays;

public final class TimePickerDialog2 extends AlertDialog implements DialogInterface.OnClickListener, CustomTimePicker.OnTimeChangedListener {

    public final OnTimeSetListener listener;

    public final CustomTimePicker timePicker;

    public TimePickerDialog2(final Context context,
                             final int theme,
                             final OnTimeSetListener listener,
                             int hours,
                             int minutes,
                             int seconds) {
        super(context, theme);

        final var inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final var view = inflater.inflate(R.layout.dialog_time_picker, null);
        setView(view);

        timePicker = view.findViewById(R.id.dialog_time_picker_timepicker);

        // The title is built from the constructor arguments rather than read back from the picker.
        updateTitle(hours, minutes, seconds);

        final CharSequence positiveText = context.getText(android.R.string.ok);
        setButton(DialogInterface.BUTTON_POSITIVE, positiveText, this);

        final CharSequence negativeText = context.getText(android.R.string.cancel);
        setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (DialogInterface.OnClickListener) null);

        final CharSequence neutralText = context.getText(R.string.dialog_time_picker_clear);
        setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, this);

        timePicker.setCurrentHour(hours);
        timePicker.setCurrentMinute(minutes);
        timePicker.setCurrentSecond(seconds);
        timePicker.setOnTimeChangedListener(this);

        // onClick reads this field, and its null check makes a dialog built with a null listener
        // do nothing on click beyond dismissing.
        this.listener = listener;
    }

    public final void updateTitle(final int hours, int minutes, int seconds) {
        // Each value is widened to long and the three go to TimeFormatter as one list, so 1, 5 and
        // 30 become the list 1, 5, 30, and the formatted text fills the title resource's
        // placeholder.
        final var time = TimeFormatter.format(Arrays.asList((long) hours, (long) minutes, (long) seconds));
        setTitle(getContext().getString(R.string.dialog_time_picker_title, time));
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final var theListener = listener;
        // With no listener there is no one to report to, so the picker is not even touched.
        if (theListener != null) {
            final var theTimePicker = timePicker;

            // Focus is taken off the picker before its values are read, so any field still being
            // edited loses focus first.
            theTimePicker.clearFocus();

            // Only OK and the neutral button reach this method, because cancel was registered with
            // a null listener.
            if (which == AlertDialog.BUTTON_POSITIVE) {
                theListener.onTimeSet(theTimePicker.getCurrentHour(),
                        theTimePicker.getCurrentMinute(),
                        theTimePicker.getCurrentSeconds());
            } else if (which == AlertDialog.BUTTON_NEUTRAL) {
                theListener.onClear();
            }
        }
    }

    /**
     * Receives the dialog's outcome: onTimeSet with the picker's three values after OK, or onClear
     * after the neutral button. Cancel calls neither.
     */
    public interface OnTimeSetListener {

        void onClear();

        void onTimeSet(int hours, int minutes, int seconds);
    }
}
