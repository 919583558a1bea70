/*
 * Frame for executeDeleteAction of DeleteSubmissionsAutomatismUseCase, which suspends at four
 * points. The automatism, the submission, its parameters map and the delete action context are
 * kept here, so each step after a pause can still reach them. Resumption re-enters
 * executeDeleteAction with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.Automatism;
import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.torveria.context.DeleteSubmissionsActionContext;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "DeleteSubmissionsActionUseCase.kt", l = {62, 70, 71, 75}, m = "executeAction", c = "com.elvotia.air.domain.usecases.torveria.DeleteSubmissionsActionUseCase")
public final class ExecuteDeleteActionContinuation extends ContinuationImpl {

    public Automatism automatism;
    public int label;
    public DeleteSubmissionsAutomatismUseCase useCase;
    public CompleteSubmission submission;
    public Map parameters;
    public Object result;
    // Action context saved so later suspension points work on the same deletion settings as the
    // first.
    public DeleteSubmissionsActionContext actionContext;
    public final DeleteSubmissionsAutomatismUseCase owner;

    public ExecuteDeleteActionContinuation(DeleteSubmissionsAutomatismUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming, so executeDeleteAction reads its state from these fields
        // rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.executeDeleteAction(null, null, this);
    }
}
