/*
 * Holds the source and item id of a suspended call on the outer RoomSubmissionSource, which has
 * three suspension points. invokeSuspend stores the resumed value and re-enters
 * outer.refreshSubmission with this object.
 */
package app.submission.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource", f = "RoomSubmissionLocalSource.kt", l = {848,
        852, 854}, m = "updateSubmissionUpdated")
public final class UpdateSubmissionUpdatedContinuation extends ContinuationImpl {
    public RoomSubmissionSource source;
    public String itemId;
    public Object result;
    public final RoomSubmissionSource outer;
    public int label;

    public UpdateSubmissionUpdatedContinuation(RoomSubmissionSource $outer, ContinuationImpl continuation) {
        super(continuation);
        outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption, so the call picks up this continuation's saved
        // fields.
        label |= 0x80000000;
        return outer.refreshSubmission(null, this);
    }

}
