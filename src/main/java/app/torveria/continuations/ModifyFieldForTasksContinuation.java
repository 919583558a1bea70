/*
 * Keeps the suspended state of ModifyFieldForTasksActionUseCase.execute. label records the point
 * to resume at, and fieldItem, pendingArgument and ownerUseCase carry values across suspensions.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.torveria.ModifyFieldItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.torveria.ModifyFieldForTasksActionUseCase", f = "ModifyFieldForTasksActionUseCase.kt", l = {23, 29, 36}, m = "execute")
public final class ModifyFieldForTasksContinuation extends ContinuationImpl {
    public ModifyFieldItem fieldItem;
    public int label;
    public Object pendingArgument;
    public Object result;

    public final ModifyFieldForTasksActionUseCase useCase;
    public ModifyFieldForTasksActionUseCase ownerUseCase;

    public ModifyFieldForTasksContinuation(ModifyFieldForTasksActionUseCase modifyFieldForTasksActionUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = modifyFieldForTasksActionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption. execute is re-entered with null
        // arguments and this continuation, and carries on from the state stored here.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, null, this);
    }
}
