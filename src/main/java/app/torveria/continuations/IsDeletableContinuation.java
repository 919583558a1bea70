/*
 * Frame for DeleteSubmissionsAutomatismUseCase.isSubmissionDeletable, which suspends once. The
 * submission being checked and the use-case reference are kept across the pause, and invokeSuspend
 * re-enters the check with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.Submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "DeleteSubmissionsActionUseCase.kt", l = {170}, m = "isDeletable", c = "com.elvotia.air.domain.usecases.torveria.DeleteSubmissionsActionUseCase")
public final class IsDeletableContinuation extends ContinuationImpl {

    public DeleteSubmissionsAutomatismUseCase useCase;
    public int label;
    // Submission under test, restored after the pause so the check continues on the same object.
    public Submission submission;
    public Object result;
    public final DeleteSubmissionsAutomatismUseCase owner;

    public IsDeletableContinuation(DeleteSubmissionsAutomatismUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.isSubmissionDeletable(null, null, this);
    }
}
