/*
 * Keeps the submission across the single suspension point of the outer source's
 * updateSubmissionStatus call. On resumption it stores the result and re-enters that call with
 * this object as its continuation.
 */
package app.submission.local;

import com.elvotia.air.core.entities.Submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource", f = "RoomSubmissionLocalSource.kt", l = 882, m = "updateSubmissionStatus")
public final class UpdateSubmissionStatusForSubmissionContinuation extends ContinuationImpl {
    public Submission submission;
    public Object result;
    public int label;
    public final RoomSubmissionSource outer;

    public UpdateSubmissionStatusForSubmissionContinuation(RoomSubmissionSource $outer, ContinuationImpl continuation) {
        super(continuation);
        outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label tells the re-entered call to reuse this continuation rather than
        // wrap it.
        label |= 0x80000000;
        return outer.updateSubmissionStatus(null, null, null, null, this);
    }

}
