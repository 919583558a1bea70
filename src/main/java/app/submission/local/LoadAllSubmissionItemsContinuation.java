/*
 * Coroutine frame that resumes a suspended getSubmissionItems call on RoomSubmissionSource. name,
 * the two collections and the iterator are slots for state kept while the call is suspended.
 */
package app.submission.local;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionLocalSource.kt",
        l = 566,
        m = "loadAllSubmissionItems",
        c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource"
)
public final class LoadAllSubmissionItemsContinuation extends ContinuationImpl {
    public String name;
    public Collection submissions;
    public Iterator iterator;
    public Collection collected;
    public int label;
    public Object result;
    public final RoomSubmissionSource owner;

    public LoadAllSubmissionItemsContinuation(RoomSubmissionSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the resumption before getSubmissionItems is called
        // again with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.getSubmissionItems(null, this);
    }
}
