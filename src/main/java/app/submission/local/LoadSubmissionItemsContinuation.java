/*
 * Coroutine frame for a suspended loadSubmissionItems call on RoomSubmissionSource. source, name,
 * the submissions collection and the iterator are slots for state the call keeps between
 * suspensions.
 */
package app.submission.local;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionLocalSource.kt",
        l = 433,
        m = "loadSubmissionItems",
        c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource"
)
public final class LoadSubmissionItemsContinuation extends ContinuationImpl {
    public RoomSubmissionSource source;
    public String name;
    public Collection submissions;
    public Iterator iterator;
    public int label;
    public Object result;
    public final RoomSubmissionSource owner;

    public LoadSubmissionItemsContinuation(RoomSubmissionSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the resumption, and loadSubmissionItems is
        // re-entered with two null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.loadSubmissionItems(null, null, this);
    }
}
