/*
 * Keeps the suspended state of GetListItemImageUseCase.execute and re-enters that method when the
 * coroutine resumes. Its fields carry the sync report, the list item and intermediate results from
 * one suspension to the next.
 */
package app.lists;

import app.concurrent.SyncReport;
import com.elvotia.air.core.entities.ListItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of GetListItemImageUseCase.execute.
 */

@DebugMetadata(f = "GetListItemImageUseCase.kt", l = {46, 47, 52}, m = "execute", c = "com.elvotia.air.domain.usecases.structure.lists.GetListItemImageUseCase")
public final class GetListItemImageContinuation extends ContinuationImpl {
    public int labelState;
    public final GetListItemImageUseCase useCase;
    public Object rawResult;
	public SyncReport collector;
    public ListItem listItem;
    public Object result;

    public GetListItemImageContinuation(GetListItemImageUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rawResult = obj;
        // flag the state machine as resumed
        labelState |= 0x80000000;
        // The arguments are null and this frame is the continuation, so execute has to restore its
        // inputs from these fields.
        return useCase.execute(null, null, this);
    }
}
