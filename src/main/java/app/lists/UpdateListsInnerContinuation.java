/*
 * Keeps the suspended state of a ListFetchTask's load call and re-enters load when the coroutine
 * resumes, holding the task and the latest resume value.
 */
package app.lists;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of the inner invoke call of ListUpdateUseCase.updateLists.
 */

@DebugMetadata(f = "ListUpdateUseCase.kt", l = 96, m = "invoke", c = "com.elvotia.air.domain.usecases.structure.lists.ListUpdateUseCase$updateLists$2$1")
public final class UpdateListsInnerContinuation extends ContinuationImpl {
    public int labelState;
    public final ListFetchTask handler;
    public Object input;
    public ListFetchTask handlerRef;

    public UpdateListsInnerContinuation(ListFetchTask handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // flag the state machine as resumed
        labelState |= 0x80000000;
        // load takes only the continuation, so this frame alone tells it where to carry on.
        return handler.load(this);
    }
}
