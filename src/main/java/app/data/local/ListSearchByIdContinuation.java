/*
 * Resume state for ListRepository.loadByValue, holding only the result and label; resuming
 * re-enters loadByValue with two null arguments and this object.
 */
package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomListLocalSource", f = "RoomListLocalSource.kt", l = {234}, m = "searchListById")
public final class ListSearchByIdContinuation extends ContinuationImpl {
    public final ListRepository owner;
    public Object result;
    public int label;

    public ListSearchByIdContinuation(final ListRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resume of this saved state, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.loadByValue(null,null, this);
    }
}
