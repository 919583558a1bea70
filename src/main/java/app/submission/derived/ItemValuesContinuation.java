/*
 * Holds the locals of DerivedInfoBuilder.formatItemValues while it is paused: two collections, an
 * iterator, a map and the current key and value. This lets a loop over items stop at an awaited
 * call and continue from the same place. invokeSuspend stores the result, marks state as resuming
 * and re-enters the method.
 */
package app.submission.derived;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.elvotia.air.domain.computations.SubmissionComputations",
    f = "SubmissionComputations.kt",
    l = {296, 306, 316},
    m = "extractItemValues")
public final class ItemValuesContinuation extends ContinuationImpl {
    public Object key;

    public Object value;

    public Object result;

    public DerivedInfoBuilder owner;

    public final DerivedInfoBuilder computations;
    public Collection collection;
    public Iterator iterator;

    public Collection itemsList;

    public Map map;
    public int state;

    public ItemValuesContinuation(DerivedInfoBuilder computations, ContinuationImpl continuation) {
        super(continuation);
        this.computations = computations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.computations.formatItemValues(null, null, this);
    }
}
