/*
 * Coroutine frame that resumes a suspended call by passing owner as the first argument of the
 * static RoomSubmissionSource.loadRelationSubmissionIds, with null for the next two arguments and
 * this frame last.
 */
package app.submission.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionLocalSource.kt",
        l = 1171,
        m = "fetchSubmissionsByIds",
        c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource"
)
public final class FetchSubmissionsByIdsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RoomSubmissionSource owner;

    public FetchSubmissionsByIdsContinuation(RoomSubmissionSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return RoomSubmissionSource.loadRelationSubmissionIds(owner, null, null, this);
    }
}
