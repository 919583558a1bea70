/*
 * Keeps the suspended state of ListSyncer's pool-return step, holding the lists and a second
 * reference to the syncer, and re-enters submitItems when the coroutine resumes.
 */
package app.lists;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(f = "ListSyncer.kt", l = 113, m = "onPoolReturn", c = "com.elvotia.air.domain.usecases.structure.lists.ListSyncer")
public final class ListUpdatePoolContinuation extends ContinuationImpl {
    public int labelState;
    public final ListSyncer useCase;
    public Object input;
    public List lists;
    public ListSyncer useCaseRef;

    public ListUpdatePoolContinuation(ListSyncer useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // flag the state machine as resumed
        labelState |= 0x80000000;
        // The null argument means submitItems resumes from the saved lists, not new ones.
        return useCase.submitItems(null, this);
    }
}
