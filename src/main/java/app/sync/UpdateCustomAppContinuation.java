/*
 * Keeps a label and fields for an updateCustomApp call on a LoadRelatedContinuation between
 * suspensions. On resume, it saves the incoming value in result, flags the label and calls
 * updateCustomApp again, passing itself as the only argument.
 */
package app.sync;

import app.concurrent.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = {222, 223, 230, 236}, m = "updateCustomApp")
public final class UpdateCustomAppContinuation extends ContinuationImpl {
    public final LoadRelatedContinuation syncUseCase;
    public LoadRelatedContinuation owner;
    public String customAppId;
    // Declared as Result.Error, so this field holds either an error result or null.
    public Result.Error customApp;
    public Object result;
    public int state;

    public UpdateCustomAppContinuation(LoadRelatedContinuation syncUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspend method knows it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Whatever updateCustomApp returns, including the suspended marker, is returned unchanged
        // to the code that resumed this object.
        return syncUseCase.updateCustomApp(this);
    }
}
