/*
 * Frame for ModifyFieldActionHandler applying an action from a field, with five suspension points.
 * Two Model fields, one pending value and the handler reference survive each pause, and
 * invokeSuspend re-enters applyFromField with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.Model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "ModifyFieldActionUseCase.kt", l = {69, 75, 82, 85, 90}, m = "executeActionFromField", c = "com.elvotia.air.domain.usecases.torveria.ModifyFieldActionUseCase")
public final class ExecuteActionFromFieldContinuation extends ContinuationImpl {

    public Model model2;
    public int label;
    public ModifyFieldActionHandler useCase;
    public Object pending;
    public Model model;
    public Object result;
    public final ModifyFieldActionHandler owner;

    public ExecuteActionFromFieldContinuation(ModifyFieldActionHandler handler, ContinuationImpl completion) {
        super(completion);
        owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The marked label tells applyFromField to resume at the saved state instead of starting
        // fresh.
        label |= Integer.MIN_VALUE;
        // The three null arguments are not the handler's inputs on resumption; the model fields
        // above are.
        return owner.applyFromField(null, null, null, this);
    }
}
