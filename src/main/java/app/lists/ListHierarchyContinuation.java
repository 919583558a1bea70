/*
 * Keeps the suspended state of ListHierarchyToMapUseCase.execute and re-enters that method when
 * the coroutine resumes. It carries the source items, the mapped collection built so far and the
 * list item being handled, so the mapping can continue where it stopped.
 */
package app.lists;

import com.elvotia.air.core.entities.ListItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;

/**
 * Continuation of ListHierarchyToMapUseCase.execute.
 */

@DebugMetadata(f = "ListHierarchyToMapUseCase.kt", l = {22, 24, 27}, m = "execute", c = "com.elvotia.air.domain.usecases.structure.lists.ListHierarchyToMapUseCase")
public final class ListHierarchyContinuation extends ContinuationImpl {
    // Index of the step to resume at. The sign bit is OR-ed in on resume, so step 2 becomes
    // 0x80000002, a negative int.
    public int labelState;
    public final ListHierarchyToMapUseCase useCase;
    public Collection items;
    public Object input;
    public ListHierarchyToMapUseCase useCaseRef;
    public Collection mapped;
    public ListItem listItem;
    public Object firstResult;

    public ListHierarchyContinuation(ListHierarchyToMapUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // flag the state machine as resumed
        labelState |= 0x80000000;
        // The null argument leaves execute to rebuild its state from this frame.
        return useCase.execute(null, this);
    }
}
