/*
 * Frame for AutomatismRunner.dispatchTrigger, which can suspend at five points. The listener, the
 * runner reference and one pending value persist across them. Resumption stores the delivered
 * value and calls dispatchTrigger again with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "TriggerAutomatismUseCase.kt", l = {187, 193, 199, 210, 216}, m = "executeInGlobalContext", c = "com.elvotia.air.domain.usecases.torveria.TriggerAutomatismUseCase")
public final class ExecuteInGlobalContextContinuation extends ContinuationImpl {

    public Object pending;
    public AutomatismRunner useCase;
    // Listener kept at its general type so the resumed dispatch can still hand it on.
    public AutomatismListener listener;
    public int label;
    public Object result;
    public final AutomatismRunner owner;

    public ExecuteInGlobalContextContinuation(AutomatismRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes dispatchTrigger resume at the saved state rather than rerun
        // from the start.
        this.label |= Integer.MIN_VALUE;
        return owner.dispatchTrigger(null, null, null, this);
    }
}
