/*
 * Resume state for ListRepository.queryListItems, keeping the query string and source between
 * suspensions; resuming re-enters queryListItems with this object and zeroed other arguments.
 */
package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomListLocalSource", f = "RoomListLocalSource.kt", l = {137, 148}, m = "searchListItems")
public final class ListItemsSearchContinuation extends ContinuationImpl {
    public String query;
    public ListRepository source;
    public Object result;
    public final ListRepository owner;
    public int label;

    public ListItemsSearchContinuation(final ListRepository listRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = listRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resume of this saved state rather than a new
        // search.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryListItems(null, 0L, 0L, 0, this);
    }
}
