/*
 * Frame for DeleteSubmissionsAutomatismUseCase.findSubmissionsInSameTree, which suspends once and
 * keeps a dependencies list across the pause. invokeSuspend re-enters that method with this frame.
 */
package app.torveria.continuations;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "DeleteSubmissionsActionUseCase.kt", l = {123}, m = "reduceDeletionToContextualSubmissionDependencies", c = "com.elvotia.air.domain.usecases.torveria.DeleteSubmissionsActionUseCase")
public final class ReduceDeletionContinuation extends ContinuationImpl {

    public int label;
    // List gathered before the suspension and used again once it resumes.
    public List dependencies;
    public Object result;
    public final DeleteSubmissionsAutomatismUseCase owner;

    public ReduceDeletionContinuation(DeleteSubmissionsAutomatismUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets findSubmissionsInSameTree recognise this frame and continue after its
        // single pause.
        this.label |= Integer.MIN_VALUE;
        return owner.findSubmissionsInSameTree(null, null, this);
    }
}
