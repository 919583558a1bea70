/*
 * Frame for ModifyFieldActionHandler.applyWithValue across three suspension points. It holds the
 * handler reference and two untyped pending values between them, and resumption stores the value
 * before calling applyWithValue again.
 */
package app.torveria.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "ModifyFieldActionUseCase.kt", l = {51, 58, 61}, m = "executeActionWithValue", c = "com.elvotia.air.domain.usecases.torveria.ModifyFieldActionUseCase")
public final class ExecuteActionWithValueContinuation extends ContinuationImpl {

    public int label;
    public ModifyFieldActionHandler useCase;
    public Object pending;
    public Object pending2;
    public Object result;
    public final ModifyFieldActionHandler owner;

    public ExecuteActionWithValueContinuation(ModifyFieldActionHandler modifyFieldActionHandler, ContinuationImpl completion) {
        super(completion);
        owner = modifyFieldActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit distinguishes a resume of this frame from a new call that happens to
        // receive it.
        label |= Integer.MIN_VALUE;
        // Returns whatever applyWithValue yields, including the suspension marker if it pauses
        // again.
        return owner.applyWithValue(null, null, null, this);
    }
}
