/*
 * Resume state for ListRepository.loadListIds. Its two collections, iterator and source fields
 * hold the method's working values across suspension, and resuming re-enters loadListIds with this
 * object.
 */
package app.data.local;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomListLocalSource", f = "RoomListLocalSource.kt", l = 38, m = "loadListIds")
public final class ListIdsLoadContinuation extends ContinuationImpl {
    public Collection collection;
    public Collection ids;
    public Iterator iterator;
    public ListRepository source;
    public Object result;
    public final ListRepository owner;
    public int label;

    public ListIdsLoadContinuation(final ListRepository listRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = listRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resume of this saved state, which tells it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.loadListIds(null, this);
    }
}
