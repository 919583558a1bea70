/*
 * Keeps a label and fields for an updateSubmissions call between suspensions. On resume, it saves
 * the incoming value in current rather than in result. It then flags the label and calls
 * updateSubmissions again with null and itself.
 */
package app.sync;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = {357, 364, 370, 377, 383, 390, 395}, m = "updateSubmissions")
public final class UpdateSubmissionsContinuation extends ContinuationImpl {
    public final AppSynchronizer syncUseCase;
    public AppSynchronizer owner;
    public List list;
    public Object submissions;
    public List pending;
    public Object current;
    public Object result;
    public int state;

    public UpdateSubmissionsContinuation(AppSynchronizer syncUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value lands in current; the result field is not written by this class.
        current = obj;
        // Flag the label so the suspend method knows it is being resumed.
        state |= Integer.MIN_VALUE;
        // Whatever updateSubmissions returns, including the suspended marker, is returned
        // unchanged.
        return syncUseCase.updateSubmissions(null, this);
    }
}
