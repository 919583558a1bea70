/*
 * Resumption frame for CustomAppSynchronizer.syncCustomApp. invokeSuspend records the resumed
 * value in result and re-enters syncCustomApp with this frame. The frame's appSynchronizer and
 * customApp fields hold values for that call.
 */
package app.customapp;

import com.elvotia.air.core.entities.CustomApp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.customapp.UpdateCustomAppUseCase", f = "UpdateCustomAppUseCase.kt", l = {19, 23, 25}, m = "execute")
public final class UpdateCustomAppContinuation extends ContinuationImpl {
    public CustomAppSynchronizer appSynchronizer;
    public CustomApp customApp;
    public Object result;
    public int label;
    public final CustomAppSynchronizer synchronizer;

    public UpdateCustomAppContinuation(CustomAppSynchronizer customAppSynchronizer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.synchronizer = customAppSynchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the Kotlin continuation convention reads as a resumed
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.synchronizer.syncCustomApp(this);
    }
}
