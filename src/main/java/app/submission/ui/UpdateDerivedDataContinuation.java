/*
 * Continuation for the static AbsSubmissionBindItem.updateDerivedData$suspendImpl. On resume, it
 * stores the incoming value in result, sets the sign bit of label and calls that method again with
 * the owning item and this object. L$0 is a slot typed for the item.
 */
package app.submission.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.submissions.AbsSubmissionBindItem", f = "SubmissionBindItem.kt", l = 101, m = "updateDerivedData$suspendImpl")
public final class UpdateDerivedDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AbsSubmissionBindItem L$0;
    public Object result;
    public int label;
    public final AbsSubmissionBindItem this$0;

    public UpdateDerivedDataContinuation(AbsSubmissionBindItem absSubmissionBindItem, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = absSubmissionBindItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AbsSubmissionBindItem.updateDerivedData$suspendImpl(this.this$0, this);
    }
}
