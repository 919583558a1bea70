package editor.submissions.table;

import app.submissions.ui2.DurationLambda;

import com.elvotia.air.base.common.components.TimePickerDialog2;

/**
 * Bridges TimePickerDialog2 callbacks to a DurationLambda for set values and to a function for
 * clearing.
 */
public final class ValidationCallbackAdapter implements TimePickerDialog2.OnTimeSetListener {

    public final DurationLambda progressCallback;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> finishCallback;

    public ValidationCallbackAdapter(DurationLambda durationLambda, kotlin.jvm.functions.Function0<kotlin.Unit> viewSupplier) {
        this.progressCallback = durationLambda;
        this.finishCallback = viewSupplier;
    }

    @Override // com.elvotia.air.base.common.components.TimePickerDialog2.OnTimeSetListener
    public final void onTimeSet(int i, int i2, int i3) {
        // The three ints are widened to Long unchanged and without range checks, for example 1,
        // 30, 0 become 1L, 30L, 0L.
        this.progressCallback.invoke(Long.valueOf((long) i), Long.valueOf((long) i2), Long.valueOf((long) i3));
    }

    @Override // com.elvotia.air.base.common.components.TimePickerDialog2.OnTimeSetListener
    public final void onClear() {
        this.finishCallback.invoke();
    }
}
