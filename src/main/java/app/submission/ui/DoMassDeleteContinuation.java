/*
 * Continuation for SubmissionStatusViewModel.syncStatuses. On resume, invokeSuspend stores the
 * incoming value in result, sets the sign bit of label and calls syncStatuses again with a null
 * argument and this object. L$0 is a slot typed for the view model.
 */
package app.submission.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.submissions.SubmissionSelectionViewModel", f = "SubmissionSelectionViewModel.kt", l = 58, m = "doMassDelete")
public final class DoMassDeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SubmissionStatusViewModel L$0;
    public Object result;
    public int label;
    public final SubmissionStatusViewModel this$0;

    public DoMassDeleteContinuation(SubmissionStatusViewModel submissionSelectionViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = submissionSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncStatuses(null, this);
    }
}
