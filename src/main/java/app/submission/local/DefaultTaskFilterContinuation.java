/*
 * Coroutine frame that lets a suspended getDefaultTaskFilter call on a SubmissionFilterStore
 * resume; first is its one slot for a saved value.
 */
package app.submission.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionFilterLocalSource.kt",
        l = {36, 42},
        m = "getDefaultTaskFilter",
        c = "com.elvotia.air.database.local.values.RoomSubmissionFilterLocalSource"
)
public final class DefaultTaskFilterContinuation extends ContinuationImpl {
    public Object first;
    public int label;
    public Object result;
    public final SubmissionFilterStore owner;

    public DefaultTaskFilterContinuation(SubmissionFilterStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the frame as resumed before getDefaultTaskFilter is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return owner.getDefaultTaskFilter(this);
    }
}
