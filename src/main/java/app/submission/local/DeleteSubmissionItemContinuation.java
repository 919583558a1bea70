/*
 * Coroutine frame for a suspended deleteItems call on RoomSubmissionSource. owner2 is the instance
 * called again on resume, while the mutable owner field and the iterator are slots kept across the
 * suspension.
 */
package app.submission.local;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionLocalSource.kt",
        l = 747,
        m = "deleteSubmissionItem",
        c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource"
)
public final class DeleteSubmissionItemContinuation extends ContinuationImpl {
    public RoomSubmissionSource owner;
    public Iterator iterator;
    public int label;
    public Object result;
    public final RoomSubmissionSource owner2;

    public DeleteSubmissionItemContinuation(RoomSubmissionSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, deleteItems gets this frame back along with a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return owner2.deleteItems(null, this);
    }
}
