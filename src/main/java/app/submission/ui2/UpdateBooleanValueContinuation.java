/*
 * Keeps the paused state of updateItemValue on BooleanItemUpdater. The item being updated and a
 * spilled updater reference survive between steps, and label marks the resume point. On resume,
 * invokeSuspend stores the delivered value, sets the sign bit of label and re-enters
 * updateItemValue with null arguments and this object as the continuation.
 */
package app.submission.ui2;

import com.elvotia.air.core.entities.SubmissionItemBoolean;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.boolean.UpdateBooleanValueUseCase", f = "UpdateBooleanValueUseCase.kt", l = {16, 17}, m = "invoke")
public final class UpdateBooleanValueContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public BooleanItemUpdater spilledUseCase;
    public SubmissionItemBoolean submissionItem;
    public final BooleanItemUpdater useCase;

    public UpdateBooleanValueContinuation(BooleanItemUpdater booleanItemUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = booleanItemUpdater;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.updateItemValue(null, null, this);
    }
}
