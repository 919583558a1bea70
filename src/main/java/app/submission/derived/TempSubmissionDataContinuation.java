/*
 * Holds DerivedInfoBuilder.attachDerivedInfo while it waits on an awaited call, and keeps the
 * submission so it can still be used after the pause. invokeSuspend records the result, marks
 * state as resuming and re-enters the method with this frame, which then returns either the final
 * value or the suspension marker.
 */
package app.submission.derived;

import com.elvotia.air.core.entities.Submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.elvotia.air.domain.computations.SubmissionComputations",
    f = "SubmissionComputations.kt",
    l = {82},
    m = "updateTempSubmissionData")
public final class TempSubmissionDataContinuation extends ContinuationImpl {
    public final DerivedInfoBuilder computations;
    public Object result;
    public int state;
    public Submission submission;
    public TempSubmissionDataContinuation(DerivedInfoBuilder computations, ContinuationImpl continuation) {
        super(continuation);
        this.computations = computations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.computations.attachDerivedInfo(null, this);
    }
}
