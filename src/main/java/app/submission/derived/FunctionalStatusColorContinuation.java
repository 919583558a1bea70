/*
 * Keeps the paused state of DerivedInfoBuilder.resolveStatusColor. owner holds the builder across
 * the pause, and invokeSuspend stores the awaited result, marks state as resuming and calls the
 * method again with this same frame so it can finish.
 */
package app.submission.derived;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.elvotia.air.domain.computations.SubmissionComputations",
    f = "SubmissionComputations.kt",
    l = {191},
    m = "computeFunctionalStatusColor")
public final class FunctionalStatusColorContinuation extends ContinuationImpl {
    public final DerivedInfoBuilder computations;
    public DerivedInfoBuilder owner;
    public Object result;
    public int state;

    public FunctionalStatusColorContinuation(
        DerivedInfoBuilder computations, ContinuationImpl continuation) {
        super(continuation);
        this.computations = computations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return computations.resolveStatusColor(null, null, null, this);
    }
}
