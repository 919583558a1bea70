/*
 * Frame for GetAutomatismByTagIdUseCase.invoke, with the same shape as the runner's tag lookup
 * frame. It re-enters invoke, returns the suspension marker as it is, and otherwise wraps the
 * value in ab.l_2.
 */
package app.torveria.continuations;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "GetAutomatismByTagIdUseCase.kt", l = {14}, m = "invoke-gIAlu-s", c = "com.elvotia.air.domain.usecases.torveria.GetAutomatismByTagIdUseCase")
public final class GetAutomatismByTagIdInvokeContinuation extends ContinuationImpl {

    public int label;
    // Tag id saved across the single suspension point.
    public String tagId;
    public Object result;
    public final GetAutomatismByTagIdUseCase owner;

    public GetAutomatismByTagIdInvokeContinuation(GetAutomatismByTagIdUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object findNfcTag = this.owner.invoke(null, this);
        // Identity comparison with the singleton, so any other value, including null, counts as
        // completed and is wrapped.
        if (findNfcTag == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return findNfcTag;
        }
        // Only a completed result from invoke is wrapped.
        return new ab.l_2<>(findNfcTag);
    }
}
