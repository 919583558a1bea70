/*
 * Resume state for ListRepository.deleteLists. Besides the result and label, it keeps the lists
 * being deleted and a saved source across suspension, and resuming re-enters deleteLists with
 * itself.
 */
package app.data.local;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomListLocalSource", f = "RoomListLocalSource.kt", l = {243, 244}, m = "deleteLists")
public final class ListDeleteContinuation extends ContinuationImpl {
    public List lists;
    public ListRepository savedSource;
    public Object result;
    public final ListRepository owner;
    public int label;

    public ListDeleteContinuation(final ListRepository listRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = listRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags this call as a resume of the saved state rather than a new deletion.
        this.label |= Integer.MIN_VALUE;
        return owner.deleteLists(null, this);
    }
}
