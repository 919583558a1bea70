/*
 * Keeps a label and fields for a syncResources call on a CustomAppSync between suspensions. On
 * resume, it saves the incoming value in result, flags the label and calls syncResources again
 * with six null arguments and itself.
 */
package app.sync;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.UpdateResourcesUseCase", f = "UpdateResourcesUseCase.kt", l = {31, 33, 35, 41}, m = "invoke")
public final class UpdateResourcesUseCaseContinuation extends ContinuationImpl {
    public final CustomAppSync owner;
    public Object localPath;
    public Object remoteUrl;
    public int index;
    public Object data;
    public CustomAppSync useCase;
    public List resources;
    public Object resource;
    public Object result;
    public int state;

    public UpdateResourcesUseCaseContinuation(CustomAppSync ucResources, ContinuationImpl continuation) {
        super(continuation);
        // The receiver lives in the final owner field; useCase is a separate mutable field that
        // this class never sets.
        owner = ucResources;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspend method knows it is being resumed.
        state |= Integer.MIN_VALUE;
        // Whatever syncResources returns, including the suspended marker, is returned unchanged.
        return owner.syncResources(null, null, null, null, null, null, this);
    }
}
