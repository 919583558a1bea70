/*
 * Frame for AutomatismRunner.findNfcTag with one suspension point. Unlike the plain frames,
 * invokeSuspend inspects the result: the COROUTINE_SUSPENDED marker is passed through untouched,
 * while a finished value is wrapped in ab.l_2 before it goes to the completion.
 */
package app.torveria.continuations;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "TriggerAutomatismUseCase.kt", l = {227}, m = "getAutomatismByTagId-gIAlu-s", c = "com.elvotia.air.domain.usecases.torveria.TriggerAutomatismUseCase")
public final class GetAutomatismByTagIdContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final AutomatismRunner owner;

    public GetAutomatismByTagIdContinuation(AutomatismRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object findNfcTag = this.owner.findNfcTag(null, this);
        // Wrapping the suspension marker would hide it from the caller, which must see the exact
        // singleton to know the work is still pending.
        if (findNfcTag == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return findNfcTag;
        }
        // Only values that came back without suspending reach this wrap.
        return new ab.l_2<>(findNfcTag);
    }
}
