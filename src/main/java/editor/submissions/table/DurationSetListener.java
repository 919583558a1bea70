/*
 * Adapts TimePickerDialog2's listener to two callbacks, forwarding a picked time to the duration
 * callback and a clear to the clear callback. Both fields are fixed at construction.
 */
package editor.submissions.table;

import app.submissions.ui2.DurationLambda;

import com.elvotia.air.base.common.components.TimePickerDialog2;

/**
 * Bridges TimePickerDialog2 callbacks to a DurationLambda for set values and to a function for
 * clearing.
 */
public final class DurationSetListener implements TimePickerDialog2.OnTimeSetListener {

    public final DurationLambda durationCallback;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> clearCallback;

    public DurationSetListener(DurationLambda durationLambda, kotlin.jvm.functions.Function0<kotlin.Unit> clearCallback) {
        this.durationCallback = durationLambda;
        this.clearCallback = clearCallback;
    }

    @Override // com.elvotia.air.base.common.components.TimePickerDialog2.OnTimeSetListener
    public final void onTimeSet(int hours, int minutes, int seconds) {
        // The picker's int parts are widened to Long before the call; for example, 1, 2 and 5
        // become 1L, 2L and 5L.
        this.durationCallback.invoke(Long.valueOf((long) hours), Long.valueOf((long) minutes), Long.valueOf((long) seconds));
    }

    @Override // com.elvotia.air.base.common.components.TimePickerDialog2.OnTimeSetListener
    public final void onClear() {
        // Clearing passes no value, so the callback alone decides what a cleared duration becomes.
        this.clearCallback.invoke();
    }
}
