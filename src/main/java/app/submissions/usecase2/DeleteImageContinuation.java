/*
 * Suspension state for a coroutine inside DeleteImageFileDataUseCase.execute. It keeps the item,
 * image id, a repository function and the last result across suspension points. invokeSuspend
 * re-enters execute with this object to continue.
 */
package app.submissions.usecase2;

import com.elvotia.air.core.entities.SubmissionItemFile;

import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.delete.DeleteImageFileDataUseCase", f = "DeleteImageFileDataUseCase.kt", l = {44, 54, 62}, m = "executeWithId")
public final class DeleteImageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedState;
    public SubmissionItemFile item;
    public String imageId;
    public Function1 repository;
    public final DeleteImageFileDataUseCase useCase;
    public int labelState;
    public Object lastResult;
    public DeleteImageContinuation(final DeleteImageFileDataUseCase completion, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationLabel) {
        super(continuationLabel);
        this.useCase = completion;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.lastResult = result;
        // The sign bit of labelState marks a resumption before re-entry.
        this.labelState |= Integer.MIN_VALUE;
        // All three value arguments are null; the state lives in this object's fields instead.
        return useCase.execute(null, null, null, this);
    }
}
