/*
 * Continuation for SubmissionRelationViewModel.loadRelatedSubmissions. On resume, invokeSuspend
 * stores the incoming value in result, sets the sign bit of label and calls loadRelatedSubmissions
 * again with a null argument and this object. L$0 and L$1 are slots typed for the view model and a
 * List, held by this object between suspensions.
 */
package app.submission.ui;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.submissions.SubmissionRelationViewModel", f = "SubmissionRelationViewModel.kt", l = 191, m = "doMassDuplicateAndLinkToParent")
public final class DoMassDuplicateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SubmissionRelationViewModel L$0;
    public List L$1;
    public Object result;
    public int label;
    public final SubmissionRelationViewModel this$0;

    public DoMassDuplicateContinuation(SubmissionRelationViewModel submissionRelationViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = submissionRelationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRelatedSubmissions(null, this);
    }
}
