/*
 * Continuation state for the suspending ExtensionsKt.batchInsert, keeping the items, the per-item
 * block, the iterator and the results so its loop can resume.
 */
package database.io;

import com.elvotia.air.core.entities.Model;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

@gb.DebugMetadata(c = "com.elvotia.air.database.common.ExtensionsKt", f = "Extensions.kt", l = {18}, m = "batchInsert")
public final class BatchInsertContinuation<T extends Model, D> extends gb.ContinuationImpl {

    public Collection items;
    public Function2 block;
    public Iterator iterator;
    public Collection results;

    public Object result;
    public int label;

    public BatchInsertContinuation(coroutines.context.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume the value goes into result, and the sign bit set on label marks the re-entry
        // of batchInsert as a resumption of this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExtensionsKt.batchInsert(null, null, this);
    }
}
