/*
 * Coroutine frame that lets a suspended getDefaultFilter call on a SubmissionFilterStore resume;
 * first is its one slot for a saved value.
 */
package app.submission.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionFilterLocalSource.kt",
        l = {26, 28},
        m = "getDefaultFilter",
        c = "com.elvotia.air.database.local.values.RoomSubmissionFilterLocalSource"
)
public final class DefaultFilterContinuation extends ContinuationImpl {
    public Object first;
    public int label;
    public Object result;
    public final SubmissionFilterStore owner;

    public DefaultFilterContinuation(SubmissionFilterStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the frame as resumed before getDefaultFilter is re-entered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return owner.getDefaultFilter(this);
    }
}
