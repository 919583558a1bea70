/*
 * Coroutine frame for a suspended loadCompleteSubmission call. owner2 is the instance called again
 * on resume, and the mutable owner field is a slot kept across the suspension.
 */
package app.submission.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionLocalSource.kt",
        l = {636, 637},
        m = "loadCompleteSubmission",
        c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource"
)
public final class LoadCompleteSubmissionContinuation extends ContinuationImpl {
    public RoomSubmissionSource owner;
    public int label;
    public Object result;
    public final RoomSubmissionSource owner2;

    public LoadCompleteSubmissionContinuation(RoomSubmissionSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set first, so the re-entered call receives a frame marked as resumed.
        this.label |= Integer.MIN_VALUE;
        return owner2.loadCompleteSubmission(null, this);
    }
}
