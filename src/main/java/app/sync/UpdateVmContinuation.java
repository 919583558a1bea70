package app.sync;

@gb.e(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = {194, 195}, m = "updateVM")
public final class UpdateVmContinuation extends gb.c_2 {
    public SyncUseCase savedSyncUseCase;
    public int label;
    public Object result;
    public final SyncUseCase syncUseCase;

    public UpdateVmContinuation(SyncUseCase syncUseCase, gb.c_2 continuation) {
        this.syncUseCase = syncUseCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming. updateVM then continues from
        // the saved label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.syncUseCase.updateVM(this);
    }
}
