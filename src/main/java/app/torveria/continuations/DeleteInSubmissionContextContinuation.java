/*
 * Carries deleteMatchingSubmissions of DeleteSubmissionsAutomatismUseCase across its pauses. Every
 * resumption stores the delivered value in result and calls that method again with this object as
 * its continuation, so the last parameter doubles as saved state.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.CompleteSubmission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Frame for deleteMatchingSubmissions, which has three suspension points; the submission, use case
 * and flag are kept across them.
 */
@DebugMetadata(f = "DeleteSubmissionsActionUseCase.kt", l = {97, 108, 109}, m = "deleteMatchingSubmissions", c = "com.elvotia.air.domain.usecases.torveria.DeleteSubmissionsActionUseCase")
public final class DeleteInSubmissionContextContinuation extends ContinuationImpl {

    public CompleteSubmission submission;
    public int label;
    public DeleteSubmissionsAutomatismUseCase useCase;
    public Object result;
    // Boolean kept across suspensions; the resumed call takes it from here, not from the false
    // literal passed below.
    public boolean flag;
    public final DeleteSubmissionsAutomatismUseCase owner;

    public DeleteInSubmissionContextContinuation(DeleteSubmissionsAutomatismUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit separates a resume from a first call; without it the method would treat
        // this frame as foreign and start over.
        this.label |= Integer.MIN_VALUE;
        return owner.deleteMatchingSubmissions(null, null, null, false, this);
    }
}
