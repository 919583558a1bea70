/*
 * Resume state for ListRepository.loadAllListRoot, which takes no arguments, so only the result
 * and label are kept; resuming calls it again with this object.
 */
package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomListLocalSource", f = "RoomListLocalSource.kt", l = 54, m = "loadAllListRoot")
public final class ListRootLoadContinuation extends ContinuationImpl {
    public final ListRepository owner;
    public Object result;
    public int label;

    public ListRootLoadContinuation(final ListRepository listRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = listRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resume of this saved state, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.loadAllListRoot(this);
    }
}
