/*
 * Keeps DerivedInfoBuilder.refreshDerivedInfo alive across its pauses by storing the submission,
 * the isTemp flag and intermediate data in fields, so they are still there after each awaited
 * call. invokeSuspend records the result and sets the sign bit of state before re-entering, and
 * that bit is how the method tells a resumed frame from a new call.
 */
package app.submission.derived;

import com.elvotia.air.core.entities.Submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.elvotia.air.domain.computations.SubmissionComputations",
    f = "SubmissionComputations.kt",
    l = {68, 71, 72, 73},
    m = "updateSubmissionData")
public final class SubmissionDataContinuation extends ContinuationImpl {
    public final DerivedInfoBuilder computations;
    public Submission submission;
    public boolean isTemp;
    public Object result;
    public DerivedInfoBuilder owner;
    public Object data;
    public int state;

    public SubmissionDataContinuation(DerivedInfoBuilder computations, ContinuationImpl continuation) {
        super(continuation);
        this.computations = computations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.computations.refreshDerivedInfo(null, false, this);
    }
}
