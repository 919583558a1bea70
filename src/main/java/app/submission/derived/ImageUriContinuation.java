/*
 * Holds the paused state of DerivedInfoBuilder.findImageUri. Only the awaited result and the
 * resume label are kept, so the method stores no other locals here while it waits.
 */
package app.submission.derived;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.elvotia.air.domain.computations.SubmissionComputations",
    f = "SubmissionComputations.kt",
    l = {217},
    m = "computeImageUri")
public final class ImageUriContinuation extends ContinuationImpl {
    public final DerivedInfoBuilder computations;
    public Object result;
    public int state;

    public ImageUriContinuation(DerivedInfoBuilder computations, ContinuationImpl continuation) {
        super(continuation);
        this.computations = computations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells findImageUri that this frame is resuming and was not just created.
        state |= Integer.MIN_VALUE;
        return computations.findImageUri(null, null, null, null, this);
    }
}
