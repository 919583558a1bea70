/*
 * Continuation for the static SubmissionListingViewModel.updateLocalSubmissions. On resume, it
 * stores the incoming value in result, sets the sign bit of label and calls that method again with
 * the view model, two null arguments and this object. L$0 and L$1 are two slots typed for the view
 * model.
 */
package app.submission.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.submissions.SubmissionListingViewModel", f = "SubmissionListingViewModel.kt", l = 183, m = "updateLocalSubmissions")
public final class UpdateLocalSubmissionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SubmissionListingViewModel L$0;
    public SubmissionListingViewModel L$1;
    public Object result;
    public int label;
    public final SubmissionListingViewModel this$0;

    public UpdateLocalSubmissionsContinuation(SubmissionListingViewModel submissionListingViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = submissionListingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SubmissionListingViewModel.updateLocalSubmissions(this.this$0, null, null, this);
    }
}
