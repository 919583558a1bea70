/*
 * Saves the state of attachFileData on SubmissionLoader across a pause, with a SubmissionLoader
 * and a string spilled alongside the loop iterator. On resume, invokeSuspend keeps the value it
 * receives in result, sets the sign bit of label and calls attachFileData again with this
 * continuation.
 */
package app.submission;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for attachFileData. The iterator field lets the loop continue from the same element
 * after resuming.
 */
@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.create.CreateSubmissionItemsUseCase", f = "CreateSubmissionItemsUseCase.kt", l = {146}, m = "attachFileData")
public final class UpdateFileDataContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public SubmissionLoader spilledObject;
    public String spilledString;
    public int label;
    // This is the loader whose attachFileData is re-entered on resume; it is set once in the
    // constructor.
    public final SubmissionLoader useCase;

    public UpdateFileDataContinuation(SubmissionLoader submissionLoader, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = submissionLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.attachFileData(null, null, this);
    }
}
