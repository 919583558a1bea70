/*
 * Lets UpdateTorveriaUseCase.execute pause and resume. Because execute takes no argument besides
 * the continuation, all the state it carries sits in this object's fields between suspensions.
 */
package app.torveria.continuations;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Frame for UpdateTorveriaUseCase.execute, which suspends at five points; the torveria list
 * and pending value survive each one.
 */
@DebugMetadata(f = "UpdateTorveriaUseCase.kt", l = {16, 19, 21, 24, 27}, m = "execute", c = "com.elvotia.air.domain.usecases.torveria.UpdateTorveriaUseCase")
public final class UpdateTorveriaContinuation extends ContinuationImpl {

    public Object pending;
    public List torveria;
    public int label;
    public Object result;
    public final UpdateTorveriaUseCase owner;

    public UpdateTorveriaContinuation(UpdateTorveriaUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a label of 4 becomes -2147483644 here, and execute strips the bit to resume
        // at state 4.
        this.label |= Integer.MIN_VALUE;
        // The result goes back unchanged, so a further suspension reaches the caller as the
        // marker.
        return this.owner.execute(this);
    }
}
