/*
 * Saves the progress of the broadcast-submissions execute coroutine while it is suspended: a
 * progress listener, the sync session and a flag object. Resuming records the result and re-enters
 * execute on the owning use case, passing itself so the saved fields are reused.
 */
package app.submission.filter;

import app.concurrent.SyncReport;
import app.sync.SyncProgressListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdateBroadcastSubmissionsUseCase", f = "UpdateBroadcastSubmissionsUseCase.kt", l = {26, 38}, m = "execute")
public final class UpdateBroadcastSubmissionsExecuteContinuation extends ContinuationImpl {
    public SyncProgressListener relation;
    // Holds the value or failure the coroutine resumes with, for execute to read back.
    public Object result;
    public SyncReport session;
    public Object broadcastFlag;
    public final UpdateBroadcastSubmissionsUseCase outer;
    public int labelIndex;

    public UpdateBroadcastSubmissionsExecuteContinuation(UpdateBroadcastSubmissionsUseCase updateBroadcastSubmissionsUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updateBroadcastSubmissionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.execute(null, null, this);
    }
}
