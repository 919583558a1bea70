/*
 * Keeps the paused state of DerivedInfoBuilder.buildDerivedInfo$database_release so that method
 * can stop at each awaited call and carry on later. Its public fields hold the method's locals
 * between pauses, state records where to continue, and invokeSuspend passes the awaited result
 * back and re-enters the method.
 */
package app.submission.derived;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.elvotia.air.domain.computations.SubmissionComputations",
    f = "SubmissionComputations.kt",
    l = {93, 96, 100, 103, 109, 130, 133, 134},
    m = "updateDerivedData")
public final class DerivedDataContinuation extends ContinuationImpl {
    public final DerivedInfoBuilder computations;
    public Object data;
    public Object oldValues;
    public Object newValues;
    public Object key;
    public Object cursor;
    public Object submission;

    public Serializable value;
    public Serializable items;
    public Object derived;

    public Object result;
    public int index;

    public int state;

    public DerivedDataContinuation(DerivedInfoBuilder computations, ContinuationImpl continuation) {
        super(continuation);
        this.computations = computations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as a frame that is resuming. The method clears that bit
        // and uses the remaining bits to find where to continue.
        this.state |= Integer.MIN_VALUE;
        return this.computations.buildDerivedInfo$database_release(null, this);
    }
}
