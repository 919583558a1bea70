/*
 * Coroutine frame that resumes a suspended loadFirstListValue call on RoomSubmissionSource, with
 * owner as the instance called again.
 */
package app.submission.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionLocalSource.kt",
        l = 1103,
        m = "getValueOfSubmissionItemList",
        c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource"
)
public final class SubmissionItemValueContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RoomSubmissionSource owner;

    public SubmissionItemValueContinuation(RoomSubmissionSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumption, and both leading arguments go back in as null.
        this.label |= Integer.MIN_VALUE;
        return owner.loadFirstListValue(null, null, this);
    }
}
