/*
 * Keeps a label and fields for an updateStructures call on a LoadRelatedContinuation between
 * suspensions. On resume, it saves the incoming value in result, flags the label and calls
 * updateStructures again, passing itself as the only argument.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = {261, 262}, m = "updateStructures")
public final class UpdateStructuresContinuation extends ContinuationImpl {
    public final LoadRelatedContinuation syncUseCase;
    public LoadRelatedContinuation owner;
    public String key;
    public Object result;
    public int state;

    public UpdateStructuresContinuation(LoadRelatedContinuation syncUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspend method knows it is being resumed.
        state |= Integer.MIN_VALUE;
        // A saved label of 1 becomes 0x80000001 here; the low bits keep 1 while the sign bit marks
        // the resume.
        return syncUseCase.updateStructures(this);
    }
}
