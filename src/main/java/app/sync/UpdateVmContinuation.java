/*
 * Carries the suspension state of a suspending call on AppSynchronizer. When resumed,
 * invokeSuspend stores the result and calls loadVertical again with this object.
 */
package app.sync;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = {194, 195}, m = "updateVM")
public final class UpdateVmContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppSynchronizer savedSyncUseCase;
    public int label;
    public Object result;
    public final AppSynchronizer syncUseCase;

    public UpdateVmContinuation(AppSynchronizer syncUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's continuation convention, setting the sign bit of label marks this call as a
        // resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.syncUseCase.loadVertical(this);
    }
}
