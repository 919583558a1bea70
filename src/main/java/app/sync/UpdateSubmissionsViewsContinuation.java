/*
 * Keeps a label and fields, including a public Iterator, for a loadSubmissionViews call between
 * suspensions. On resume, it saves the incoming value in value, not in result. It then flags the
 * label and calls loadSubmissionViews again with two nulls and itself.
 */
package app.sync;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = {307, 317}, m = "updateSubmissionsViews")
public final class UpdateSubmissionsViewsContinuation extends ContinuationImpl {
    public final AppSynchronizer syncUseCase;
    public AppSynchronizer owner;
    public Object item;
    public Object result;
    public Iterator iterator;
    public Object value;
    public int state;

    public UpdateSubmissionsViewsContinuation(AppSynchronizer syncUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into value; result and iterator are never written inside this
        // class.
        value = obj;
        // Flag the label so the suspend method knows it is being resumed.
        state |= Integer.MIN_VALUE;
        // A saved label of 1 becomes 0x80000001 before this call, with the low bits still holding
        // 1.
        return syncUseCase.loadSubmissionViews(null, null, this);
    }
}
