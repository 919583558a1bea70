/*
 * Keeps only the resume value and label for SubmissionLoader.isEndState; on resume it stores the
 * value, sets the sign bit of label and calls owner.isEndState with a null argument and itself.
 */
package submission;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.usecases.init.InitExistingSubmissionUseCase", f = "InitExistingSubmissionUseCase.kt", l = {96}, m = "isInFinalState")
public final class IsInFinalStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    // The loader given at construction; every resume calls back into it.
    public final SubmissionLoader owner;

    public IsInFinalStateContinuation(SubmissionLoader submissionLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = submissionLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isEndState(null, this);
    }
}
