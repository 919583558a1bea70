/*
 * Coroutine frame for a suspended updateRelations call on RoomSubmissionSource. source and
 * relations are slots for the instance and the relation list the call keeps across a suspension.
 */
package app.submission.local;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "RoomSubmissionLocalSource.kt",
        l = {808, 812},
        m = "updateRelations",
        c = "com.elvotia.air.database.local.values.RoomSubmissionLocalSource"
)
public final class UpdateRelationsContinuation extends ContinuationImpl {
    public RoomSubmissionSource source;
    public List relations;
    public int label;
    public Object result;
    public final RoomSubmissionSource owner;

    public UpdateRelationsContinuation(RoomSubmissionSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the resumption before updateRelations is called
        // again with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.updateRelations(null, this);
    }
}
