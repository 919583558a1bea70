/*
 * Suspension state for a coroutine inside SaveDurationUseCase.saveDuration. Its fields keep the
 * duration, use case and last result across suspension points, and resuming re-enters saveDuration
 * with this object.
 */
package app.submissions.ui2;

import com.elvotia.air.core.entities.SubmissionItemDuration;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.duration.SetDurationUseCase", f = "SetDurationUseCase.kt", l = {18, 19}, m = "invoke")
public final class SetDurationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SaveDurationUseCase useCase;
    public int labelState;
    public SubmissionItemDuration duration;
    public Object savedResult;
    public SaveDurationUseCase savedUseCase;
    public SetDurationContinuation(final SaveDurationUseCase completion, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationLabel) {
        super(continuationLabel);
        this.useCase = completion;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.savedResult = result;
        // Setting the sign bit of labelState marks this call as a resumption rather than a fresh
        // start.
        this.labelState |= Integer.MIN_VALUE;
        // Null arguments are passed because the needed values travel in this object's fields.
        return useCase.saveDuration(null, null, this);
    }
}
