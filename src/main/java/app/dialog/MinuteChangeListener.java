/*
 * Listener for the minute picker: each new minute is copied into the shared time picker's minute
 * field, and that picker is then told the time changed.
 */
package app.dialog;

import android.widget.NumberPicker;

import com.elvotia.air.base.common.components.CustomTimePicker;

public final class MinuteChangeListener implements NumberPicker.OnValueChangeListener {
    public final CustomTimePicker timePicker;

    public MinuteChangeListener(CustomTimePicker customTimePicker) {
        this.timePicker = customTimePicker;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        CustomTimePicker customTimePicker = this.timePicker;
        // Stored before notifyTimeChanged is called, so that call sees the new minute in the
        // field.
        customTimePicker.minute = newVal;
        customTimePicker.notifyTimeChanged();
    }
}
