/*
 * Listener for the seconds picker: each new second is written into the shared time picker's second
 * field, and that picker then reports the changed time.
 */
package app.dialog;

import android.widget.NumberPicker;

import com.elvotia.air.base.common.components.CustomTimePicker;

public final class SecondChangeListener implements NumberPicker.OnValueChangeListener {
    public final CustomTimePicker timePicker;

    public SecondChangeListener(CustomTimePicker customTimePicker) {
        this.timePicker = customTimePicker;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        CustomTimePicker customTimePicker = this.timePicker;
        // Set before notifyTimeChanged runs, so that call already reads the new second.
        customTimePicker.second = newVal;
        customTimePicker.notifyTimeChanged();
    }
}
